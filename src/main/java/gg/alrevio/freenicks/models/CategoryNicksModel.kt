/*
 * Immutable data holder for one category, with an optional drawable.
 */
package gg.alrevio.freenicks.models

import android.graphics.drawable.Drawable

data class CategoryNicksModel(val id: Int, val nombre: String,
                              val texto: String,val imgDrawable: Drawable?=null)
