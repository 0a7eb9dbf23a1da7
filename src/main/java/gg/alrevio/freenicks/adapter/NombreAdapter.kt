package gg.alrevio.freenicks.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gg.alrevio.freenicks.R
import gg.alrevio.freenicks.models.NombreModel

/**
 * @param nombreList lista de objetos [NombreModel].
 * @param onClickListenerCallback Interfaz de la función a ejecutar al hacer click en un item.
 * @param onLongClickListenerCallback Interfaz de la función a ejecutar al hacer click en un item y mantener el click.
 */
class  NombreAdapter(
    private val nombreList: List<NombreModel>,
    private val onClickListenerCallback: (nombreModel: NombreModel, position: Int) -> Unit,
    private val onLongClickListenerCallback: (nombreModel: NombreModel) -> Unit
) : RecyclerView.Adapter<NombreViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NombreViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params for item_nombre.
        return NombreViewHolder(layoutInflater.inflate(R.layout.item_nombre, parent, false))
    }

    /**
     * Retorna la [position] del [nombreList] para pasar los datos a la función [render] del viewHolder.
     * @see render
     */
    override fun onBindViewHolder(viewHolder: NombreViewHolder, position: Int) {
        // RecyclerView only binds positions below getItemCount, so this index stays in range of
        // nombreList.
        val item = nombreList[position]
        // The position passed here is captured once per bind. It is not re-read when the click
        // happens.
        viewHolder.render(
            item,
            position,
            onClickListenerCallback,
            onLongClickListenerCallback
        )
    }

    /**
     *
     * @return El tamaño de la lista [nombreList].
     */
    override fun getItemCount(): Int = nombreList.size
}
/*
lambda que: lambda que permite ejecutar funciones con la información del item en todo el projecto
function esta clase: funciones que realizan tal o tal propiedad de una clase
*/
