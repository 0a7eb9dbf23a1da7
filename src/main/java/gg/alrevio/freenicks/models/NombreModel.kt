/*
 * Immutable pair of a display name and its optional icon.
 */
package gg.alrevio.freenicks.models

import android.graphics.drawable.Drawable

data class NombreModel(
    val nombre:String,

    val iconDrawable: Drawable?
)
