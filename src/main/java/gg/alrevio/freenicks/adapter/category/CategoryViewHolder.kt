/*
 * Fills one category row from a CategoryNicksModel: drawable on the image button, name in the
 * text1 view; taps and long presses on that button pass the model and position to
 * AdapterCallbacks.
 */
package gg.alrevio.freenicks.adapter.category

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gg.alrevio.freenicks.adapter.AdapterCallbacks
import gg.alrevio.freenicks.databinding.ItemBtnCategoryBinding
import gg.alrevio.freenicks.models.CategoryNicksModel

class CategoryViewHolder(view: View): RecyclerView.ViewHolder(view) {

    private val binding = ItemBtnCategoryBinding.bind(view)
    private val nombreCategoria: TextView = view.findViewById(android.R.id.text1)

    fun render(categoryModel: CategoryNicksModel, position: Int, adapterCallbacks: AdapterCallbacks<CategoryNicksModel>) {
        binding.imgButtonCategory.setImageDrawable(categoryModel.imgDrawable)
        nombreCategoria.text = categoryModel.nombre
        binding.imgButtonCategory.setOnClickListener {
            // A null handler makes the tap do nothing.
            adapterCallbacks.onClickListenerCallback?.invoke(categoryModel, position)
        }
        binding.imgButtonCategory.setOnLongClickListener {
            adapterCallbacks.onLongClickListenerCallback?.invoke(categoryModel, position)
            // Returning true consumes the long press, so no plain click follows.
            true
        }
    }
}
