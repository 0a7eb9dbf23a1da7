/*
 * Drives the main screen against data downloaded from the local API server. It checks that typed
 * names fill the category templates, that the guide icons wrap around, that an empty name falls
 * back to the default, and that random names come from the downloaded list. It also checks the
 * taps and long taps on nicknames, the rewarded ad before the YouTube link, and every menu entry.
 * The helpers lay out the RecyclerViews by hand and find rows by adapter position.
 */
package gg.alrevio.freenicks

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gg.alrevio.freenicks.utils.ResourcesHelper
import gg.alrevio.freenicks.utils.Utils
import gg.alrevio.freenicks.views.Saved
import gg.alrevio.freenicks.views.ScrollingActivity
import gg.alrevio.freenicks.views.Splash
import gg.alrevio.freenicks.views.menu.About
import gg.alrevio.freenicks.views.menu.HowToUse
import gg.alrevio.freenicks.views.menu.MoreResources
import gg.alrevio.freenicks.views.nameselected.NickStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

class MainScreenTest : AppTest() {
    private lateinit var main: ScrollingActivity
    private val context get() = MyApplication.myappcontext

    @Before
    fun startMainScreen() {
        // Splash downloads the categories from the API stand-in, as on a real start
        Robolectric.buildActivity(Splash::class.java).setup()
        // Empties the cached category models so the wait below only ends once Splash's download
        // has been read.
        ResourcesHelper.forceUpdateAllCategorysModel(context)
        idleUntil { ResourcesHelper.getAllCategorysModel(context) != null }
        // The main screen is built only after the categories exist, so its first category already
        // has templates.
        main = Robolectric.buildActivity(ScrollingActivity::class.java).setup().get()
        idle()
    }

    /**
     * Manual measure and layout at 2000×4000, because Robolectric lays nothing out on its own.
     * Rows outside this area have no view holder.
     */
    private fun recycler(id: Int) = main.findViewById<RecyclerView>(id).also { it.measure(0, 0); it.layout(0, 0, 2000, 4000) }

    /**
     * Reads every row by adapter position. The !! fails if a row was not laid out.
     */
    private fun nicks() = recycler(R.id.recyclerNombresBotones).let { r ->
        (0 until r.adapter!!.itemCount).map { (r.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.btnNick)).text.toString() }
    }

    private fun nickButton(position: Int) =
        recycler(R.id.recyclerNombresBotones).findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btnNick)

    /** Row: 0 = swipe guide icon (next), 1..8 = categories, 9 = shift guide icon (previous). */
    private fun clickCategoryRow(position: Int) {
        val item = recycler(R.id.recyclerViewCategorys).findViewHolderForAdapterPosition(position)!!.itemView
        (item.findViewById<View>(R.id.imgButtonCategory) ?: item.findViewById(R.id.item_icon_container)).performClick()
    }

    private fun categoryName() = main.findViewById<TextView>(R.id.textViewCategoryName).text.toString()

    private fun generate(name: String) {
        main.findViewById<TextView>(R.id.editTextNombreElegido).text = name
        main.findViewById<Button>(R.id.buttonGenerate).performClick()
    }

    @Test
    fun categoryListsItsNicknamesWithTheTypedName() {
        generate("Ana")
        assertEquals(ResourcesHelper.nickCreated, ShadowToast.getTextOfLatestToast())
        // Trending's three templates are filled with "Ana".
        assertEquals(listOf("꧁Ana꧂", "★Ana★", "亗Ana亗"), nicks())
        // Row 4 is the fourth category, index 3, which is Numbers. The typed name carries over.
        clickCategoryRow(4)
        assertEquals(ResourcesHelper.catNameNumbers, categoryName())
        assertEquals(listOf("Ana_007", "Ana99", "1Ana1"), nicks())
        clickCategoryRow(5)
        // A second name is built from the templates again, not from the previous result: after
        // "A", "Ana" gives "[TAG]Ana".
        generate("A")  // typed letter by letter: the nicknames come from the templates again
        generate("Ana")
        assertEquals(listOf("[TAG]Ana", "[PRO]Ana", "Ana[GG]"), nicks())
    }

    @Test
    fun guideIconsMoveToNextAndPreviousCategoryAtBothEnds() {
        // From index 0, row 0 moves to index 1, New school.
        clickCategoryRow(0)
        assertEquals(ResourcesHelper.catNameNewSchool, categoryName())
        // Row 9 twice goes from 1 to 0, then to (0+8-1)%8 = 7, XD.
        clickCategoryRow(9)
        clickCategoryRow(9)
        assertEquals(ResourcesHelper.catNameXD, categoryName())
        assertEquals(listOf("xD_Nick_xD", "XDNickXD", "Nickxd"), nicks())
        // From 7, (7+1)%8 = 0 brings it back to Trending.
        clickCategoryRow(0)
        assertEquals(ResourcesHelper.catNameTrending, categoryName())
    }

    @Test
    fun emptyNameFallsBackToTheDefault() {
        generate("Ana")
        generate("")
        // The empty name gives the default "Nick" in Trending's templates.
        assertEquals(listOf("꧁Nick꧂", "★Nick★", "亗Nick亗"), nicks())
    }

    @Test
    fun randomNameButtonPutsADownloadedNameInTheFieldAndTheNicknames() {
        main.findViewById<View>(R.id.button_random_list_names).performClick()
        val name = main.findViewById<TextView>(R.id.editTextNombreElegido).text.toString()
        // The drawn name must be one of the downloaded random names, and the list is built with
        // it.
        assertTrue(name in ResourcesHelper.getListRandomNames(context)!!)
        assertEquals(listOf("꧁${name}꧂", "★${name}★", "亗${name}亗"), nicks())
    }

    @Test
    fun nicknameTapOpensNickStyleAndLongTapStoresAFavouriteOnce() {
        generate("Ana")
        nickButton(1).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(NickStyle::class.java.name, intent.component!!.className)
        // The intent carries the raw template of row 1, not the filled nick, along with the typed
        // name.
        assertEquals("★{nombre}★", intent.getStringExtra("name_original_selected"))
        assertEquals("Ana", intent.getStringExtra("name_input"))

        nickButton(0).performLongClick()
        // A repeated long tap on the same nick still leaves only one favourite.
        nickButton(0).performLongClick()
        assertEquals(listOf("꧁Ana꧂"), Utils.getLinesFavorites(context).listFavs)
    }

    @Test
    fun youtubeIconOpensTheLinkAfterTheRewardedAd() {
        // Tapping the icon opens a dialog, and its positive button shows the loaded ad. After
        // idling, the downloaded YouTube link opens as an ACTION_VIEW intent.
        main.findViewById<View>(R.id.youtubeanimationView).performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://www.youtube.com/@example", open.dataString)
    }

    @Test
    fun menuAndIconsStartTheirScreens() {
        val screens = mapOf(R.id.action_fab to Saved::class.java, R.id.action_howtouse to HowToUse::class.java,
            R.id.action_masapps to MoreResources::class.java, R.id.action_about to About::class.java,
            R.id.nav_premium to VipFeatures::class.java)
        // Each menu entry must start its own screen. nav_premium opens VipFeatures because isVip
        // is not set yet.
        for ((item, screen) in screens) {
            shadowOf(main).clickMenuItem(item)
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        shadowOf(main).clickMenuItem(R.id.action_privacidad)
        assertEquals(ResourcesHelper.linkPrivacy, shadowOf(main).nextStartedActivity.dataString)
        shadowOf(main).clickMenuItem(R.id.action_share)
        // Share starts a chooser, and the actual send intent is inside its EXTRA_INTENT.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(ResourcesHelper.shareText, share.getStringExtra(Intent.EXTRA_TEXT))

        // With isVip stored as true, the diamond icon opens AlreadyVIP instead.
        Utils.setSharedPreferencesPrivate(context, "isVip", true)
        main.findViewById<View>(R.id.diamondanimationView).performClick()
        assertEquals(AlreadyVIP::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
