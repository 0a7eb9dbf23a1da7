/*
 * Runs the main screen: the user types a name or draws a random one, picks a category from a
 * horizontal row, and sees that category's nickname templates filled in with the name. The
 * category text comes from the downloaded models in ResourcesHelper. listNombresProvider turns
 * that text into templates, and NombreAdapter shows them. Each change of name or category rebuilds
 * the provider and then calls notifyDataSetChanged. Observers on ResourcesAjax reload the
 * categories or the YouTube link when new data arrives, and onDestroy detaches them. The menu and
 * the icons open the other screens, a rewarded ad that leads to the YouTube link, and a VIP screen
 * chosen by a stored flag.
 */
package gg.alrevio.freenicks.views

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.rewarded.RewardedAd
import gg.alrevio.freenicks.AlreadyVIP
import gg.alrevio.freenicks.R
import gg.alrevio.freenicks.VipFeatures
import gg.alrevio.freenicks.adapter.AdapterCallbacks
import gg.alrevio.freenicks.adapter.NombreAdapter
import gg.alrevio.freenicks.adapter.category.CategoryAdapter
import gg.alrevio.freenicks.adapters.icon.IconAdapter
import gg.alrevio.freenicks.databinding.ActivityScrollingBinding
import gg.alrevio.freenicks.models.CategoryNicksModel
import gg.alrevio.freenicks.models.ListNombresProvider
import gg.alrevio.freenicks.utils.CategoryNicksProvider
import gg.alrevio.freenicks.utils.CustomAppCompatActivity
import gg.alrevio.freenicks.utils.RecyclerViewMargin
import gg.alrevio.freenicks.utils.RequestConsentimientoEEEForm
import gg.alrevio.freenicks.utils.ResourcesAjax
import gg.alrevio.freenicks.utils.ResourcesHelper
import gg.alrevio.freenicks.utils.Utils
import gg.alrevio.freenicks.views.menu.About
import gg.alrevio.freenicks.views.menu.HowToUse
import gg.alrevio.freenicks.views.menu.MoreResources
import gg.alrevio.freenicks.views.nameselected.NickStyle

class ScrollingActivity : CustomAppCompatActivity() {

    private lateinit var binding: ActivityScrollingBinding
    private val listNombresProvider = ListNombresProvider()
    private lateinit var categorys: List<CategoryNicksModel>
    /**
     * Index into categorys, not a row of the RecyclerView. The category row has a guide icon
     * before the categories, so row n maps to index n-1.
     */
    private var categoriaSeleccionada = 0
    /**
     * Holds the name used for the intent extras and for every rebuild of the list. aplicarNombre
     * never lets it become empty.
     */
    private var nombreElegido = ResourcesHelper.defaultNameSelected
    /**
     * Set when an ad finishes loading and cleared once the ad is shown, so no loaded ad is shown
     * twice.
     */
    private var mRewardedAd: RewardedAd? = null

    // Observers de ResourcesAjax: se quitan en onDestroy
    private val onNombresTXTchanged: () -> Unit = { runOnUiThread { recargarCategorias() } }
    private val onLinkYoutubechanged: (String) -> Unit = { runOnUiThread { initYoutubeIcon(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScrollingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Must run before initRecyclerViewCategorias. It sets up the provider with an empty
        // template list, so running it afterwards would wipe out the templates that
        // seleccionarCategoria(0) loads.
        initRecyclerViewNombres()
        initRecyclerViewCategorias()
        initNombreElegido()
        // Starts with the stored link, or an empty string if none was saved yet.
        // onLinkYoutubechanged calls the method again when a new link is downloaded.
        initYoutubeIcon(Utils.getSharedPreferencesPrivate(this, "linkYoutube", ""))

        binding.diamondanimationView.setOnClickListener { abrirVip() }
        binding.includecontentScrolling.actionHowtouse.setOnClickListener {
            startActivity(Intent(this, HowToUse::class.java))
        }

        ResourcesAjax.onNombresTXTchanged.add(onNombresTXTchanged)
        ResourcesAjax.onLinkYoutubechanged.add(onLinkYoutubechanged)

        RequestConsentimientoEEEForm.RequestConsentimientoForm(this)
        // Counts this start for the review prompt. The tests show the dialog appearing on the
        // fourth start.
        ResourcesHelper.createPotenciadorReviewsBase(this).CheckReviewAppTimesOpened(this)
        // Runs from onCreate because registerForActivityResult must be called before the activity
        // reaches STARTED. Calling it later throws.
        pedirPermisoNotificaciones()
    }

    override fun onDestroy() {
        ResourcesAjax.onNombresTXTchanged.remove(onNombresTXTchanged)
        ResourcesAjax.onLinkYoutubechanged.remove(onLinkYoutubechanged)
        super.onDestroy()
    }

    private fun initRecyclerViewNombres() {
        listNombresProvider.initProvider(nombreElegido, listOf(), getDrawable(R.drawable.enter))
        binding.includecontentScrolling.recyclerNombresBotones.apply {
            layoutManager = LinearLayoutManager(this@ScrollingActivity)
            addItemDecoration(RecyclerViewMargin(10, 0, 0, 10))
            // A tap sends the raw template at that position, such as "★{nombre}★", together with
            // the current name to NickStyle. A long tap stores the displayed nick as a favourite,
            // and the tests show a repeat long tap does not add it twice.
            adapter = NombreAdapter(listNombresProvider.getNombresModel()!!, { _, position ->
                val intent = Intent(this@ScrollingActivity, NickStyle::class.java)
                intent.putExtra("name_original_selected", listNombresProvider.getOriginalName(position))
                intent.putExtra("name_input", nombreElegido)
                startActivity(intent)
            }, { Saved.onLongClickItemAddToFav(this@ScrollingActivity, it.nombre) })
        }
    }

    /**
     * Fila de categorías: icono guía "swipe" (siguiente categoría), las 8 categorías
     * y el icono guía "shift" (categoría anterior).
     */
    private fun initRecyclerViewCategorias() {
        categorys = CategoryNicksProvider.getCategorys(this)
        binding.includecontentScrolling.recyclerViewCategorys.apply {
            layoutManager = LinearLayoutManager(this@ScrollingActivity, RecyclerView.HORIZONTAL, false)
            // Row positions are: 0 for the first guide icon, 1 to n for the categories, and n+1
            // for the last guide icon. The position given to the category callback is the index
            // inside CategoryAdapter, so row 4 selects categorys[3].
            adapter = ConcatAdapter(
                IconAdapter(CategoryNicksProvider.getFirstGuideIcon(this@ScrollingActivity), AdapterCallbacks(
                    { _, _ -> seleccionarCategoria((categoriaSeleccionada + 1) % categorys.size) },
                    ScrollingActivityInitRecyclerViewCategoriasCallbacksIconFooterClosure2)),
                CategoryAdapter(categorys, AdapterCallbacks(
                    { _, position -> seleccionarCategoria(position) },
                    ScrollingActivityInitRecyclerViewCategoriasCallbacksCategoryClosure2)),
                IconAdapter(CategoryNicksProvider.getLastGuideIcon(this@ScrollingActivity), AdapterCallbacks(
                    { _, _ -> seleccionarCategoria((categoriaSeleccionada + categorys.size - 1) % categorys.size) },
                    ScrollingActivityInitRecyclerViewCategoriasCallbacksIconFooterClosure2))
            )
        }
        // Shows the first category on start, which also fills the nickname list.
        seleccionarCategoria(0)
    }

    private fun recargarCategorias() {
        // Refreshes the cached category models before the current category is rebuilt from them.
        ResourcesHelper.forceUpdateAllCategorysModel(this)
        seleccionarCategoria(categoriaSeleccionada)
    }

    /**
     * position must lie in 0 until categorys.size, otherwise categorys[position] throws.
     */
    private fun seleccionarCategoria(position: Int) {
        categoriaSeleccionada = position
        val categoria = categorys[position]
        binding.includecontentScrolling.textViewCategoryName.text = categoria.nombre
        binding.includecontentScrolling.drawableCategorySelected.setImageDrawable(categoria.imgDrawable)

        // Los nicks de la categoría descargada con el mismo id, uno por línea
        val texto = ResourcesHelper.getAllCategorysModel(this)?.find { it.id == categoria.id }?.texto ?: ""
        // Blank lines are dropped. For example, text "꧁{nombre}꧂\n★{nombre}★\n\n亗{nombre}亗" with
        // the name "Ana" gives three nicks: "꧁Ana꧂", "★Ana★" and "亗Ana亗".
        listNombresProvider.initProvider(nombreElegido, texto.lines().filter { it.isNotBlank() }, getDrawable(R.drawable.enter))
        binding.includecontentScrolling.recyclerNombresBotones.adapter?.notifyDataSetChanged()
    }

    private fun initNombreElegido() {
        val content = binding.includecontentScrolling
        content.buttonGenerate.setOnClickListener { aplicarNombre(content.editTextNombreElegido.text.toString()) }
        binding.buttonRandomListNames.setOnClickListener {
            // Does nothing when the random-name list is missing or empty. Otherwise it fills the
            // field and applies the name, just as Generate would.
            ResourcesHelper.getListRandomNames(this)?.randomOrNull()?.let {
                content.editTextNombreElegido.setText(it)
                aplicarNombre(it)
            }
        }
    }

    private fun aplicarNombre(nombre: String) {
        // The provider gets the name exactly as typed, even when empty, while nombreElegido falls
        // back to the default. In the tests an empty name shows "꧁Nick꧂".
        listNombresProvider.changeNombreElegido(nombre)
        nombreElegido = nombre.ifEmpty { ResourcesHelper.defaultNameSelected }
        binding.includecontentScrolling.recyclerNombresBotones.adapter?.notifyDataSetChanged()
        Utils.closeKeyboard(this)
        Toast.makeText(this, ResourcesHelper.nickCreated, Toast.LENGTH_SHORT).show()
    }

    private fun initYoutubeIcon(link: String) {
        // Loads a rewarded ad and keeps it in mRewardedAd. When the ad is dismissed, the closure
        // built with this link runs. Each call loads a new ad and replaces the click listener, so
        // the most recent link is the one used.
        Utils.initAdMobRewarded(this, ResourcesHelper.adUnitIdRewardProduction, { mRewardedAd = it },
            CallbackOnAdDismissed = ScrollingActivityInitYoutubeIconClosure1x1(link, this))
        binding.youtubeanimationView.setOnClickListener {
            Utils.OpenDialog(this, Utils.DialogStrings(ResourcesHelper.youtubeDialogTitle,
                ResourcesHelper.youtubeDialogMessage, ResourcesHelper.youtubeDialogBtnYes)) {
                // Shows a toast instead of an ad when no ad has loaded yet or the last one was
                // already used.
                if (mRewardedAd == null) {
                    Toast.makeText(this, ResourcesHelper.ruletaToastAdNullNotWorking, Toast.LENGTH_SHORT).show()
                } else {
                    Utils.showAnuncio(this, mRewardedAd)
                    mRewardedAd = null
                }
            }
        }
    }

    private fun abrirVip() {
        // The isVip flag defaults to false, so VipFeatures opens unless the flag has been stored.
        val isVip = Utils.getSharedPreferencesPrivate(this, "isVip", false)
        startActivity(Intent(this, if (isVip) AlreadyVIP::class.java else VipFeatures::class.java))
    }

    private fun pedirPermisoNotificaciones() {
        // Returns early below API 33, where POST_NOTIFICATIONS does not need a runtime request,
        // and when the permission is already granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) return
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { concedido ->
            val texto = if (concedido) ResourcesHelper.fcmPermissionConcedido else ResourcesHelper.fcmPermissionCancelado
            Toast.makeText(this, texto, Toast.LENGTH_SHORT).show()
        }.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_scrolling, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_fab -> startActivity(Intent(this, Saved::class.java))
            R.id.action_howtouse -> startActivity(Intent(this, HowToUse::class.java))
            R.id.action_masapps -> startActivity(Intent(this, MoreResources::class.java))
            R.id.action_privacidad -> Utils.openWebPage(this, ResourcesHelper.linkPrivacy)
            R.id.action_about -> startActivity(Intent(this, About::class.java))
            R.id.nav_premium -> abrirVip()
            R.id.action_share -> {
                val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, ResourcesHelper.shareText)
                // Wraps the share intent in a chooser. The tests read the text back from the
                // chooser's EXTRA_INTENT.
                startActivity(Intent.createChooser(share, ResourcesHelper.shareWith))
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }
}

/** Al terminar el anuncio bonificado se abre el enlace de YouTube. */
fun onFinishedAd(link: String, activity: Activity) {
    Utils.openWebPage(activity, link)
}
