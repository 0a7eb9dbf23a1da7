/*
 * Bundles optional click and long-click handlers taking item and position.
 */
package gg.alrevio.freenicks.adapter

data class  AdapterCallbacks <T: Any>(
    val onClickListenerCallback: ((T, Int) -> Unit)? = null,
    val onLongClickListenerCallback: ((T, Int) -> Unit)? = null
)
