package gg.alrevio.freenicks.adapter.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gg.alrevio.freenicks.R
import gg.alrevio.freenicks.adapter.AdapterCallbacks
import gg.alrevio.freenicks.models.CategoryNicksModel

/**
 * @param nombreList lista de objetos [CategoryNicksModel].
 * @param adapterCallbacks Funciones a ejecutar al hacer click en un item o al mantener el click.
 */
class  CategoryAdapter(
    private val nombreList: List<CategoryNicksModel>,
    private val adapterCallbacks: AdapterCallbacks<CategoryNicksModel>
) : RecyclerView.Adapter<CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row; parent only supplies the
        // layout params.
        return CategoryViewHolder(layoutInflater.inflate(R.layout.item_btn_category, parent, false))
    }

    /**
     * Retorna la [position] del [nombreList] para pasar los datos a la función [render] del viewHolder.
     * @see render
     */
    override fun onBindViewHolder(viewHolder: CategoryViewHolder, position: Int) {
        val item = nombreList[position]
        // One callbacks object is shared by every row; render invokes only the callbacks it holds.
        viewHolder.render(item, position, adapterCallbacks)
    }

    /**
     *
     * @return El tamaño de la lista [nombreList].
     */
    override fun getItemCount(): Int = nombreList.size
}
