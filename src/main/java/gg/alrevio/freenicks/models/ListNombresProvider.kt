/*
 * Keeps raw name templates and a parallel list of NombreModel entries with {nombre} replaced by
 * the selected name. initProvider fills both lists. changeNombreElegido rewrites every entry for a
 * new name, falling back to a default on an empty string. getOriginalName returns a raw template
 * by position.
 */
package gg.alrevio.freenicks.models

import android.graphics.drawable.Drawable
import gg.alrevio.freenicks.utils.ResourcesHelper
import gg.alrevio.freenicks.utils.Utils.Companion.mapInPlace

class ListNombresProvider{

    private lateinit var ListNombresOriginal:List<String>
    private var selectedNombre="Ejemplo"
    private var oldNombreSelected="{nombre}"
    private val ListNombres: MutableList<NombreModel> = mutableListOf()
    private var IconDrawable:Drawable? = null

    fun initProvider(default_nombre: String, listNombresOriginal:List<String>,iconDrawable: Drawable?,updateList:Boolean=true){
        ListNombresOriginal=listNombresOriginal
        selectedNombre=default_nombre
        ListNombres.clear()
        oldNombreSelected="{nombre}"
        IconDrawable=iconDrawable


        // oldNombreSelected was just reset to {nombre}, so this is a plain placeholder
        // substitution.
        ListNombresOriginal.forEach { item ->
            ListNombres.add(NombreModel(item.replace(oldNombreSelected,selectedNombre),IconDrawable))
        }
        if (updateList)
                updateListNombres()
    }

    fun getNombresModel():List<NombreModel>?{
        return ListNombres;
    }

    fun getOriginalName(positionindex:Int):String{
        // An index past the end yields an empty string instead of throwing.
        if(ListNombresOriginal.count() > positionindex)
            return ListNombresOriginal[positionindex];
        return "";
    }

    fun changeNombreElegido(nombre: String):List<NombreModel>{
        selectedNombre=nombre
        if(nombre==""){
            selectedNombre= ResourcesHelper.defaultNameSelected;
        }
        updateListNombres()
       return ListNombres
    }
    /**
     * Each entry is rebuilt from the next original template via the iterator, so the earlier name
     * never lingers. Both lists must stay the same length, as initProvider ensures.
     */
    private fun updateListNombres(){
        val nombresOriginales = ListNombresOriginal.iterator()
        ListNombres.mapInPlace {
                NombreModel(nombresOriginales.next().replace("{nombre}",selectedNombre),IconDrawable)
            }
    }
}
