/*
 * Builds a list of styled versions of one name. Each letter set's alphabet rewrites the name's
 * characters, and the result goes into the selected template wherever {nombre} appears.
 * initProvider stores the template, name, letter sets and icon, then optionally rebuilds the list.
 * changeTextoElegido swaps the template and rebuilds. The first entry of a rebuilt list is the
 * plain name in the template.
 */
package gg.alrevio.freenicks.models

import android.graphics.drawable.Drawable
import android.util.Log

class ListLetterModelProvider {

    val letters: MutableList<NombreModel> = ArrayList<NombreModel>()
    private var selectedNombre="¡ {nombre} !"
    private var nameInput="Juan"
    /**
     * Set only by initProvider; calling changeTextoElegido first throws because this lateinit
     * field is unset.
     */
    private lateinit var LettersOriginal:List<LetterModel>
    private var IconDrawable: Drawable? = null

    fun initProvider(_selectedNombre: String,_nameInput: String, listLetterOriginal: List<LetterModel>, iconDrawable: Drawable?, updateList:Boolean=true){
        LettersOriginal = listLetterOriginal
        selectedNombre = _selectedNombre;
        nameInput=_nameInput;
        letters.clear()
        IconDrawable=iconDrawable
        if (updateList)
            recreate()
    }

    private fun nameSelectedConInput(
        nombreInput:String,
        list: ArrayList<String>
    ):String{
        var nombreConvertido=convertirStringAbecedario(nombreInput,list)
        // Every {nombre} occurrence in the template is replaced.
        return selectedNombre.replace( "{nombre}", nombreConvertido);
    }


    private fun recreate():List<NombreModel>{
        letters.clear()
        letters.add(NombreModel(selectedNombre.replace("{nombre}",nameInput),IconDrawable))
        // Sets with an empty alphabet are skipped, so the list can be shorter than the number of
        // sets plus one.
        LettersOriginal.forEach { item ->
            if (item.abc.any())
                letters.add(NombreModel(nameSelectedConInput(nameInput,item.abc),IconDrawable))
        }
        return letters
    }

    fun changeTextoElegido(nombre: String):List<NombreModel>{
        selectedNombre=nombre
        return recreate()
    }

    /**
     * The character at index i of abcNormal maps to abcProporcionado[i]. For example, ["α","β"]
     * maps A→α and B→β, so "ABC" becomes "αβC".
     */
    private fun convertirStringAbecedario(
        str: String,
        abcProporcionado: ArrayList<String>,
        abcNormal: String = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890"
    ): String {
        val res = StringBuilder()

        val abcMap = hashMapOf<Char,String>()

        val size = abcProporcionado.size;
        val length = abcNormal.count();

        for(i in 0..(length-1)){
            try {
                // Stops at the shorter of the two alphabets, so extra standard characters stay
                // unmapped.
                if((i == size))
                    break
                val letra = abcNormal[i]
                val letraNueva = abcProporcionado[i]
                abcMap[letra] = letraNueva;
            } catch (e:Exception){
                Log.i("error",e.toString());
            }
        }

        // Characters with no mapping are copied unchanged; mapped ones may expand to
        // multi-character strings.
        for(i in str){
            abcMap[i]?.let{
                res.append( abcMap[i])
            } ?:run {
                res.append( i)
            }
        }

        return res.toString()
    }
}
