/*
 * Immutable pair of display text and optional icon drawable.
 */
package gg.alrevio.freenicks.models

import android.graphics.drawable.Drawable

data class IconModel(
    val Text:String,

    val iconDrawable: Drawable?
)
