/*
 * Builds fixed lists of icon and category models for the UI from the drawable resources of a given
 * Context. Each method makes a fresh ArrayList, fills it inside context.apply so getDrawable
 * resolves against that context, and returns it as a read-only List. The category list carries ids
 * 1 to 8 in a fixed order, with names taken from ResourcesHelper companion values. Each guide-icon
 * list holds exactly one entry. The methods keep no state, so they can be called in any order and
 * as often as needed.
 */
package gg.alrevio.freenicks.utils

import android.content.Context
import gg.alrevio.freenicks.R
import gg.alrevio.freenicks.models.CategoryNicksModel
import gg.alrevio.freenicks.models.IconModel
import gg.alrevio.freenicks.utils.ResourcesHelper.Companion.catNameGuns
import gg.alrevio.freenicks.utils.ResourcesHelper.Companion.catNameNewSchool
import gg.alrevio.freenicks.utils.ResourcesHelper.Companion.catNameNumbers
import gg.alrevio.freenicks.utils.ResourcesHelper.Companion.catNameOldSchool
import gg.alrevio.freenicks.utils.ResourcesHelper.Companion.catNameSmilies
import gg.alrevio.freenicks.utils.ResourcesHelper.Companion.catNameTags
import gg.alrevio.freenicks.utils.ResourcesHelper.Companion.catNameTrending
import gg.alrevio.freenicks.utils.ResourcesHelper.Companion.catNameXD

class CategoryNicksProvider {
  companion object{

    /**
     * En la posicion 0 se colocara el icono de proxima categoria:  swipe flecha a la derecha
     * En la ultima posicion se colocara el icono para retirar caracteres:  shift
     * Uno para adelante uno para atras
     * @param context Contexto de la actividad

     * @return Lista de IconModel
     */
    fun getFirstGuideIcon(context: Context):List<IconModel>{
      val arr = ArrayList<IconModel>()
      context.apply {
        arr.add(IconModel("", getDrawable(R.drawable.swipe)))
      }
      return arr
    }
    /**
     * Counterpart to getFirstGuideIcon: a one-element list holding the shift_text drawable.
     */
    fun getLastGuideIcon(context: Context):List<IconModel>{
      val arr = ArrayList<IconModel>()
      context.apply {
        arr.add(IconModel("", getDrawable(R.drawable.shift_text)))
      }
      return arr
    }
    /**
     * Ids follow insertion order, so index i holds id i+1. For example, index 0 is the trending
     * entry with id 1 and index 7 the XD entry with id 8. Code that maps positions to ids depends
     * on this order being kept when entries change.
     */
    fun getCategorys(context: Context): List<CategoryNicksModel>{
      val arr = ArrayList<CategoryNicksModel>()
      context.apply {
        arr.add(CategoryNicksModel(1, catNameTrending, "",getDrawable(R.drawable.trend)))
        arr.add(CategoryNicksModel(2, catNameNewSchool, "", getDrawable(R.drawable.geometry)))
        arr.add(CategoryNicksModel(3, catNameOldSchool, "", getDrawable(R.drawable.ornament)))
        arr.add(CategoryNicksModel(4, catNameNumbers, "", getDrawable(R.drawable.numbers)))
        arr.add(CategoryNicksModel(5, catNameTags, "", getDrawable(R.drawable.tag)))
        arr.add(CategoryNicksModel(6, catNameSmilies, "", getDrawable(R.drawable.angry)))
        arr.add(CategoryNicksModel(7, catNameGuns, "", getDrawable(R.drawable.gun)))
        arr.add(CategoryNicksModel(8, catNameXD, "", getDrawable(R.drawable.xd)))
      }
      return arr
    }
  }
}
