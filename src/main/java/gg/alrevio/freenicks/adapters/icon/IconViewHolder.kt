/*
 * Fills one icon row with the model's drawable. Clicks and long clicks on the container go to
 * optional callbacks, along with the model and position captured when the row was bound.
 */
package gg.alrevio.freenicks.adapters.icon

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import gg.alrevio.freenicks.adapter.AdapterCallbacks
import gg.alrevio.freenicks.databinding.ItemIconCategoryBinding
import gg.alrevio.freenicks.models.IconModel

class IconViewHolder (view: View) : RecyclerView.ViewHolder(view) {

   private val binding = ItemIconCategoryBinding.bind(view)

   fun render(
      iconModel: IconModel,
      position: Int,
      adapterCallbacks: AdapterCallbacks<IconModel>
   ) {
      binding.itemIconImg.setImageDrawable(iconModel.iconDrawable)

      // Listeners are replaced on every bind, so a recycled holder always reports the item and
      // position it was bound to last.
      binding.itemIconContainer.setOnClickListener {
         adapterCallbacks.onClickListenerCallback?.invoke(iconModel, position)
      }

      binding.itemIconContainer.setOnLongClickListener {
         adapterCallbacks.onLongClickListenerCallback?.invoke(iconModel, position)
         // Returning true consumes the long click even when no long-click callback is set, so no
         // regular click fires after it.
         true
      }
   }
}
