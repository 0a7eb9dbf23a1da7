package gg.alrevio.freenicks.views.nameselected

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import gg.alrevio.freenicks.R
import gg.alrevio.freenicks.adapter.NombreAdapter
import gg.alrevio.freenicks.databinding.ActivityNickStyleBinding
import gg.alrevio.freenicks.models.ListLetterModelProvider
import gg.alrevio.freenicks.utils.CustomAppCompatActivity
import gg.alrevio.freenicks.utils.ResourcesHelper
import gg.alrevio.freenicks.views.Saved

/**
 * Lists the name typed by the user rendered in each letter style. Tapping one opens NickRev with
 * it.
 */
class NickStyle : CustomAppCompatActivity() {
    private lateinit var binding: ActivityNickStyleBinding
    private lateinit var nameInput: String
    private lateinit var nameSelectedOriginal: String
    private val listLettersProvider = ListLetterModelProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityNickStyleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Obtener el estilo seleccionado
        val bundle = intent.extras
        // Template used when no style was passed in the extras.
        nameSelectedOriginal = bundle?.getString("name_original_selected") ?: "! {nombre} !"

        // Obtener el nombre base que ingresó el usuario
        nameInput = intent.extras?.getString("name_input") ?: getString(R.string.main_default_name)

        // Inicializar el RecyclerView con los estilos de letras
        initRecyclerViewLetrasEstilos()
    }

    fun initRecyclerViewLetrasEstilos(updateList: Boolean = false) {

        // Usamos los estilos de letras ya incluidos en ResourcesHelper (inventoryLetters)
        val inventoryLetters = ResourcesHelper.getAllLettersModel(this)?.filterNotNull()?.toMutableList() ?: mutableListOf()

        val mockSymbol = getDrawable(R.drawable.good)

        // Inicializar el listado con los estilos para aplicar al nombre selecc
        listLettersProvider.initProvider(
            nameSelectedOriginal,
            nameInput,
            inventoryLetters,
            mockSymbol,
            updateList = true
        )

        // Cargar el listado que contiene los resultados estilizados
        var listaNombresLetras = listLettersProvider.letters

        // Inicializar el RecyclerView
        binding.recyclerNombresBotonesLetras.layoutManager = LinearLayoutManager(this)
        // A tap opens the detail screen. A long press adds the styled name straight to favorites.
        binding.recyclerNombresBotonesLetras.adapter = NombreAdapter(
            nombreList = listaNombresLetras,
            onClickListenerCallback = { nombreModel, position ->
                nameSelected(nombreModel.nombre)
            },
            onLongClickListenerCallback = { item ->
                Saved.onLongClickItemAddToFav(this, item.nombre)
            }
        )
    }


    fun nameSelected(name: String) {
        val intent = Intent(this, NickRev::class.java)
        // NickRev reads this same key. Renaming it on one side only makes NickRev fall back to its
        // default name.
        intent.putExtra("name_selected", name)
        startActivity(intent)
    }
}
