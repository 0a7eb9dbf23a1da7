/*
 * Category click callback that takes the model and position and does nothing, so taps have no
 * effect.
 */
package gg.alrevio.freenicks.views

import gg.alrevio.freenicks.models.CategoryNicksModel

internal object ScrollingActivityInitRecyclerViewCategoriasCallbacksCategoryClosure2 : (CategoryNicksModel, Int) -> Unit {
    override fun invoke(
        model: CategoryNicksModel,
        i: Int,
    ) {
        // Category clicks are ignored
    }
}
