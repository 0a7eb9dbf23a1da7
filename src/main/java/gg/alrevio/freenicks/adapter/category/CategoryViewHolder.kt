package gg.alrevio.freenicks.adapter.category

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gg.alrevio.freenicks.adapter.AdapterCallbacks
import gg.alrevio.freenicks.databinding.ItemBtnCategoryBinding
import gg.alrevio.freenicks.models.CategoryNicksModel

class CategoryViewHolder(view: View): RecyclerView.ViewHolder(view) {

    private val binding = ItemBtnCategoryBinding.bind(view)

    fun render(gWModel: CategoryNicksModel, position: Int, adapterCallbacks: AdapterCallbacks<CategoryNicksModel>) {
        binding.imgButtonCategory.setImageDrawable(gWModel.imgDrawable)
        binding.imgButtonCategory.setOnClickListener {
            adapterCallbacks.onClickListenerCallback?.invoke(gWModel, position)
        }
        binding.imgButtonCategory.setOnLongClickListener {
            adapterCallbacks.onLongClickListenerCallback?.invoke(gWModel, position)
            true
        }
    }
}
