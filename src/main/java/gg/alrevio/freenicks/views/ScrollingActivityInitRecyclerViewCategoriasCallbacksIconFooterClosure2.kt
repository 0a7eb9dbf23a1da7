/*
 * Footer icon click callback that takes the model and position and does nothing, so taps are
 * ignored.
 */
package gg.alrevio.freenicks.views

import gg.alrevio.freenicks.models.IconModel

internal object ScrollingActivityInitRecyclerViewCategoriasCallbacksIconFooterClosure2 : (IconModel, Int) -> Unit {
    override fun invoke(
        model: IconModel,
        position: Int,
    ) {
        // Footer icon clicks are ignored
    }
}
