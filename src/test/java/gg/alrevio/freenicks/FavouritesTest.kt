/*
 * Checks the favourites flow across screens. NickStyle renders a name in several letter styles, a
 * tap opens NickRev, and a long tap saves the name once. NickRev saves, copies and deletes. Saved
 * lists what is stored and removes on a long tap. The tests drive the RecyclerViews by laying them
 * out by hand and then clicking the btnNick views. They check the result through toasts, view
 * visibility and Utils.getLinesFavorites.
 */
package gg.alrevio.freenicks

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gg.alrevio.freenicks.utils.Utils
import gg.alrevio.freenicks.views.Saved
import gg.alrevio.freenicks.views.nameselected.NickRev
import gg.alrevio.freenicks.views.nameselected.NickStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Vibrator

class FavouritesTest : AppTest() {
    private val ctx get() = MyApplication.myappcontext

    /**
     * Under Robolectric a RecyclerView has no children until it is measured and laid out. Only
     * rows that fit in the 1000×4000 area are returned.
     */
    private fun items(a: Activity, id: Int): List<TextView> {
        idle()
        val rv = a.findViewById<RecyclerView>(id)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById(R.id.btnNick) }
    }

    private fun texts(a: Activity, id: Int) = items(a, id).map { it.text.toString() }

    private fun favs() = Utils.getLinesFavorites(ctx).listFavs

    @Test
    fun nickStyleWritesTheNameInEveryStyleTapOpensItLongTapSavesItOnce() {
        val intent = Intent(ctx, NickStyle::class.java)
            .putExtra("name_original_selected", "꧁{nombre}꧂").putExtra("name_input", "Ab 9ñ!")
        val style = Robolectric.buildActivity(NickStyle::class.java, intent).setup().get()
        // One result per style: plain, fullwidth, circled and small capitals. ñ and ! stay
        // unchanged in every style, and the space is kept.
        assertEquals(listOf("꧁Ab 9ñ!꧂", "꧁Ａｂ ９ñ!꧂", "꧁Ⓐⓑ ⑨ñ!꧂", "꧁ᴀʙ 9ñ!꧂"), texts(style, R.id.recyclerNombresBotonesLetras))

        // Tapping row 1 opens NickRev with that row's styled name.
        items(style, R.id.recyclerNombresBotonesLetras)[1].performClick()
        val next = shadowOf(style).nextStartedActivity
        assertEquals(NickRev::class.java.name, next.component!!.className)
        assertEquals("꧁Ａｂ ９ñ!꧂", next.getStringExtra("name_selected"))

        // The first long tap saves the name and the second only reports that it is already saved.
        // The stored list ends with a single entry.
        items(style, R.id.recyclerNombresBotonesLetras)[2].performLongClick()
        assertEquals("Saved: ꧁Ⓐⓑ ⑨ñ!꧂", ShadowToast.getTextOfLatestToast())
        items(style, R.id.recyclerNombresBotonesLetras)[2].performLongClick()
        assertEquals("꧁Ⓐⓑ ⑨ñ!꧂ is already saved", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("꧁Ⓐⓑ ⑨ñ!꧂"), favs())
    }

    @Test
    fun savingAndDeletingInNickRevChangesWhatSavedLists() {
        val saved = Robolectric.buildActivity(Saved::class.java).setup()
        val empty = saved.get().findViewById<TextView>(R.id.saved_info_nadaguardado)
        assertEquals(View.VISIBLE, empty.visibility)
        // Before anything is saved, the list is empty and the "nothing saved" text is visible.
        assertEquals(emptyList<String>(), texts(saved.get(), R.id.recyclerNombresBotonesFavoritos))

        val rev = Robolectric.buildActivity(NickRev::class.java,
            Intent(ctx, NickRev::class.java).putExtra("name_selected", "Zé")).setup().get()
        assertEquals("Zé", rev.findViewById<TextView>(R.id.name_selected).text.toString())
        val save = rev.findViewById<View>(R.id.btn_save_name)
        val delete = rev.findViewById<View>(R.id.btn_delete_name)
        // The delete button is hidden until the name has been saved.
        assertEquals(View.GONE, delete.visibility)
        save.performClick()
        assertEquals(View.GONE, save.visibility)
        assertEquals(View.VISIBLE, delete.visibility)
        // Right after saving, delete is visible but disabled. It becomes enabled only after the
        // main looper has run for 500 ms.
        assertFalse(delete.isEnabled)
        idle(500)
        assertTrue(delete.isEnabled)
        // Copying puts the name on the clipboard and confirms it with a toast.
        rev.findViewById<View>(R.id.btn_copy_name).performClick()
        assertEquals("Zé", (ctx.getSystemService(ClipboardManager::class.java)).primaryClip!!.getItemAt(0).text)
        assertEquals("Copied: Zé", ShadowToast.getTextOfLatestToast())

        // Saved reloads its list when resumed, so the name saved in NickRev appears only after
        // pause and resume.
        saved.pause().resume()
        assertEquals(listOf("Zé"), texts(saved.get(), R.id.recyclerNombresBotonesFavoritos))
        // Once the list has items, the empty-list text becomes INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, empty.visibility)
        items(saved.get(), R.id.recyclerNombresBotonesFavoritos)[0].performClick()
        val open = shadowOf(saved.get()).nextStartedActivity
        val rev2 = Robolectric.buildActivity(NickRev::class.java, open).setup().get()
        rev2.findViewById<View>(R.id.btn_delete_name).performClick()
        // Deleting from NickRev also closes that screen.
        assertTrue(rev2.isFinishing)

        saved.pause().resume()
        assertEquals(emptyList<String>(), texts(saved.get(), R.id.recyclerNombresBotonesFavoritos))
        assertEquals(View.VISIBLE, empty.visibility)
    }

    @Test
    fun longTapInSavedRemovesWithVibrationOrSaysItWasNotThere() {
        Saved.onLongClickItemAddToFav(ctx, "A", false)
        Saved.onLongClickItemAddToFav(ctx, "B", false)
        val saved = Robolectric.buildActivity(Saved::class.java).setup().get()
        items(saved, R.id.recyclerNombresBotonesFavoritos)[0].performLongClick()
        assertEquals("Deleted: A", ShadowToast.getTextOfLatestToast())
        // Removing by long tap vibrates for 40 ms.
        assertEquals(40L, shadowOf(ctx.getSystemService(Vibrator::class.java)).milliseconds)
        assertEquals(listOf("B"), texts(saved, R.id.recyclerNombresBotonesFavoritos))
        assertEquals(View.INVISIBLE, saved.findViewById<View>(R.id.saved_info_nadaguardado).visibility)

        // B is deleted on another screen while this list still shows it
        Robolectric.buildActivity(NickRev::class.java, Intent(ctx, NickRev::class.java).putExtra("name_selected", "B"))
            .setup().get().findViewById<View>(R.id.btn_delete_name).performClick()
        // The row still shows B after another screen deleted it. A long tap then reports that it
        // was not saved, and nothing is stored.
        items(saved, R.id.recyclerNombresBotonesFavoritos)[0].performLongClick()
        assertEquals("B was not saved", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), favs())
    }
}
