package gg.alrevio.freenicks.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gg.alrevio.freenicks.databinding.ItemNombreBinding
import gg.alrevio.freenicks.models.NombreModel

/**
 * Esta clase retorna la vista del item y apila la información del objeto [NombreModel].
 * @param view Es el item declarado en el objeto [R.layout.item_nombre].
 * @see NombreAdapter.onBindViewHolder
 */
class NombreViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Bound once per holder, so each rebind in render reuses the same views instead of looking
     * them up again.
     */
    val binding = ItemNombreBinding.bind(view)

    /**
     * Apila los datos declarados en el objeto [nombreModel], y agrega los eventos OnClick() y OnLongClick() de cada item.
     * Al hacer click en el item realiza [onClickListenerCallback] y enviando de parametro el objeto [nombreModel] y su posición.
     * @see onClickListenerCallback
     * Al hacer click y mantener el click en el item realiza [onLongClickListenerCallback] y enviando de parametro el objeto [nombreModel].
     * @see onLongClickListenerCallback
     */
    fun render(
        nombreModel: NombreModel,
        position: Int,
        onClickListenerCallback: (nombreModel: NombreModel, position: Int) -> Unit,
        onLongClickListenerCallback: (nombreModel: NombreModel) -> Unit
    ) {
        binding.btnNick.text = nombreModel.nombre
        // Listeners are replaced on every render, so a recycled holder never reports its previous
        // item.
        binding.btnNick.setOnClickListener {
            // position is the bind-time value and can be stale if rows move without a rebind.
            onClickListenerCallback(nombreModel, position)
        }
        binding.btnNick.setOnLongClickListener {
            onLongClickListenerCallback(nombreModel)
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            true
        }
        binding.btnNick.icon = nombreModel.iconDrawable
    }
}
