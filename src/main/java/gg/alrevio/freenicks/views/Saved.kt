/*
 * Shows the saved favourite names in a list and keeps it in step with storage. Names come from
 * Utils.getLinesFavorites and are wrapped as NombreModel rows in one mutable list that the
 * RecyclerView adapter reads directly, so each refresh edits that list in place and then notifies
 * the adapter. A tap opens NickRev with the name, and a long press removes it through the
 * companion helper. That helper, with its add counterpart, shares one Toast, so each new message
 * cancels the previous one.
 */
package gg.alrevio.freenicks.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import gg.alrevio.freenicks.R
import gg.alrevio.freenicks.adapter.NombreAdapter
import gg.alrevio.freenicks.databinding.ActivitySavedBinding
import gg.alrevio.freenicks.models.NombreModel
import gg.alrevio.freenicks.utils.CustomAppCompatActivity
import gg.alrevio.freenicks.utils.ResourcesHelper
import gg.alrevio.freenicks.utils.Utils
import gg.alrevio.freenicks.views.nameselected.NickRev

class Saved : CustomAppCompatActivity() {

    private lateinit var binding : ActivitySavedBinding
    /**
     * The adapter is given this same instance, so it must be cleared and refilled rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    private val nombresGuardados: MutableList<NombreModel> = mutableListOf()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // Runs before the adapter exists, so its null-safe notify does nothing here, and the list
        // is already filled when the adapter is created.
        updateNombresGuardados()
        initRecyclerView()
    }


    override fun onResume() {
        super.onResume()

        // Reloads from storage each time the screen comes back, picking up changes made while it
        // was hidden; on first start it repeats the load from onCreate.
        this.updateNombresGuardados()
    }


    fun updateNombresGuardados() {
        val nombresModelGuardados: List<NombreModel> = getNombresModelGuardados()

        nombresGuardados.clear()
        for (model in nombresModelGuardados) {
            nombresGuardados.add(model)
        }
        // INVISIBLE rather than GONE keeps the empty-state text's space in the layout.
        binding.savedInfoNadaguardado.visibility = if (nombresGuardados.isEmpty()) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        binding.recyclerNombresBotonesFavoritos.adapter?.notifyDataSetChanged()
    }


    fun initRecyclerView() {

        comprobarSiNoHayFavs()
        binding.recyclerNombresBotonesFavoritos.layoutManager = LinearLayoutManager(this@Saved)
        binding.recyclerNombresBotonesFavoritos.adapter = NombreAdapter(
            nombresGuardados,
            { nombreModel, _ ->
                nameSelected(
                    nombreModel.nombre
                )
            }, { onLongClickRemoveFav(it) })
    }


    private fun onLongClickRemoveFav(nombreModel: NombreModel) {
        // The index is taken before removal because notifyItemRemoved needs the old position, and
        // indexOf would give -1 afterwards; with duplicate names, indexOf and remove both act on
        // the first match.
        val i = nombresGuardados.indexOf(nombreModel)
        val operationSuccess = onLongClickItemRemoveToFav(
            this,
            nombreModel.nombre
        )

        // When storage reports failure, the row stays and the helper has already shown its toast.
        if (!operationSuccess) return

        nombresGuardados.remove(nombreModel)
        binding.recyclerNombresBotonesFavoritos.adapter?.notifyItemRemoved(i)
        comprobarSiNoHayFavs()
    }

    fun nameSelected(text: String) {
        val intent = Intent(this, NickRev::class.java)
        intent.putExtra("name_selected", text)
        startActivity(intent)
    }

    fun comprobarSiNoHayFavs() {
        val tv =
            findViewById<TextView>(R.id.saved_info_nadaguardado)
        if (nombresGuardados.size > 0) {
            tv.visibility = View.INVISIBLE
        } else {
            tv.visibility = View.VISIBLE
        }
    }

    /**
     * Builds one row per stored name, loading the enter drawable separately for each; no stored
     * names give an empty list.
     */
    private fun getNombresModelGuardados(): List<NombreModel> {
        val names: List<String> = Utils.getLinesFavorites(this).listFavs
        val result: MutableList<NombreModel> = ArrayList<NombreModel>()

        for (name in names) {
            result.add(
                NombreModel(
                    name,
                    getDrawable(R.drawable.enter)
                )
            )
        }

        return result
    }





    companion object {
        /**
         * Holds the last toast so the next add or remove call cancels it first, and rapid long
         * presses show only the newest message.
         */
        var toastGenerated: Toast? = null

        /**
         * Returns true only when Utils added the name; otherwise it shows the name followed by the
         * already-favourite text and skips vibration.
         */
        fun onLongClickItemAddToFav(
            context: Context,
            nombre: String,
            vibrate: Boolean = true,
        ): Boolean {
            if (toastGenerated != null) toastGenerated?.cancel()
            val exito: Boolean = Utils.addLineFavoritesIfNotExist(context, nombre)
            if (!exito) {
                toastGenerated =
                    Toast.makeText(context, nombre + ResourcesHelper.alreadyFav, Toast.LENGTH_SHORT)
                toastGenerated!!.show()
                return false
            }

            if (vibrate) {
                Utils.vibrate(context, ResourcesHelper.vibrationMS)
            }

            toastGenerated =
                Toast.makeText(context, ResourcesHelper.sentFav + nombre, Toast.LENGTH_SHORT)
            toastGenerated!!.show()

            return true
        }

        /**
         * Returns false with the did-not-exist text when Utils reports failure; otherwise it
         * vibrates unless vibrate is false, and shows the deleted text.
         */
        fun onLongClickItemRemoveToFav(
            context: Context,
            nombre: String,
            vibrate: Boolean = true,
        ): Boolean {
            if (toastGenerated != null) toastGenerated?.cancel()

            val exito: Boolean = Utils.removeLineFromFavorite(context, nombre)
            if (!exito) {
                toastGenerated =
                    Toast.makeText(context, nombre + ResourcesHelper.didntExist, Toast.LENGTH_SHORT)
                toastGenerated!!.show()
                return false
            }

            if (vibrate) {
                Utils.vibrate(context, ResourcesHelper.vibrationMS)
            }
            toastGenerated =
                Toast.makeText(context, ResourcesHelper.deletedFav + nombre, Toast.LENGTH_SHORT)
            toastGenerated!!.show()

            return true
        }
    }
}
