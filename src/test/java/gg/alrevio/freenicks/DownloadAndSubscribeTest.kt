/*
 * Checks what the app downloads and stores from the local API server. Splash fetches the
 * categories, the random names and the settings, notifies observers once, and does nothing more on
 * a second start with the same version. Stored compressed data decodes back into its original
 * characters. The push-topic subscription stores the language on success, and a retry marker when
 * the server answers with an error or cannot be reached. Each test reads the results the way the
 * main screen does, or through the stored preference marker.
 */
package gg.alrevio.freenicks

import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import gg.alrevio.freenicks.network.ApiClient
import gg.alrevio.freenicks.utils.ResourcesAjax
import gg.alrevio.freenicks.utils.ResourcesHelper
import gg.alrevio.freenicks.utils.Utils.Companion.getSharedPreferencesPrivate as pref
import gg.alrevio.freenicks.views.Splash
import gg.alrevio.freenicks.views.pre.Onboarding
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.zip.DeflaterOutputStream
import org.apache.commons.codec.binary.Base64
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DownloadAndSubscribeTest : AppTest() {
    private val app = MyApplication.myappcontext
    /**
     * Subscription state: the language code after a successful subscription, or the retry marker
     * after a failure.
     */
    private val marker get() = app.getSharedPreferences("_freenicks", 0).getString("freenicks_noti_lenguaje_11", null)
    /**
     * The OkHttp dispatcher of the app's API client. Waiting for runningCallsCount() == 0 means no
     * request is still in flight.
     */
    private val calls get() = (ApiClient.getClient(app)!!.callFactory() as OkHttpClient).dispatcher

    /** What the main screen reads, the static caches emptied first. */
    private fun data(): Pair<String?, List<String>?> {
        ResourcesHelper.forceUpdateAllCategorysModel(app)
        // Empties the private static random-name list through reflection, so getListRandomNames
        // reloads from storage instead of returning the cached names.
        ResourcesHelper::class.java.getDeclaredField("ListRandomNames").apply { isAccessible = true }.set(null, arrayListOf<String>())
        return ResourcesHelper.getAllCategorysModel(app)?.joinToString { it.nombre } to ResourcesHelper.getListRandomNames(app)
    }

    @Test
    fun splashDownloadsDataAndTellsObserversAndTheSameVersionKeepsIt() {
        var told = 0
        val observer: () -> Unit = { told++ }
        ResourcesAjax.onNombresTXTchanged.add(observer)
        try {
            // Before any download both values are null, not empty.
            assertEquals(null to null, data())
            Robolectric.buildActivity(Splash::class.java).setup()
            // Waits until the observer has been told exactly once and the random-name version has
            // been stored.
            idleUntil { told == 1 && pref(app, "random_name_version", "") == "1.0.0" }
            val downloaded = data()
            assertEquals("Trending, New school, Old school, Numbers, Tags, Smilies, Guns, XD", downloaded.first)
            assertEquals(listOf("Shadow", "Viper", "Nova", "Blaze", "Ghost", "Luna"), downloaded.second)
            assertEquals(listOf("1.0.0", "https://www.youtube.com/@example", 3, true), listOf(pref(app, "PluginVersion", ""),
                pref(app, "linkYoutube", ""), pref(app, "lanzar_intersticial_cada", 0), pref(app, "ad_onboarding_active", false)))

            // A second start sees the same version, so the observer is not called again and the
            // data stays the same.
            Robolectric.buildActivity(Splash::class.java).setup()
            idleUntil { calls.runningCallsCount() == 0 }
            assertEquals(1, told)
            assertEquals(downloaded, data())
        } finally {
            ResourcesAjax.onNombresTXTchanged.remove(observer)
        }
    }

    @Test
    fun storedDataLongerThanOneChunkKeepsItsCharacters() {
        // One hundred multi-byte names make the stored text longer than one read chunk. The test
        // checks that decoding does not split characters at a chunk boundary.
        val names = List(100) { "★Luna★" }
        val zlib = ByteArrayOutputStream().also { DeflaterOutputStream(it).use { z -> z.write(Gson().toJson(names).toByteArray()) } }
        // Writes the list as JSON, compressed with zlib and encoded in Base64, which is the format
        // the app reads back.
        File(app.filesDir, app.getString(R.string.filename_listrandomnames)).writeText(Base64.encodeBase64String(zlib.toByteArray()))
        assertEquals(names, data().second)
    }

    @Test
    fun aStartWithoutATokenKeepsRunning() {
        // The empty marker makes the start try to subscribe again. The token request then fails.
        app.getSharedPreferences("_freenicks", 0).edit().putString("freenicks_noti_lenguaje_11", "").commit()
        FirebaseMessaging.tokenError = IOException("SERVICE_NOT_AVAILABLE")
        try {
            (app as MyApplication).onCreate()
            idle()
        } finally {
            FirebaseMessaging.tokenError = null
        }
        // Even with the token failing, onCreate finishes and the marker ends as the device
        // language.
        assertEquals(Locale.getDefault().language, marker)
    }

    @Test
    fun subscriptionOkKeepsTheLanguageAndAnErrorStoresTheRetryMarker() {
        MyFirebaseMessagingService.tokenCalled.set("")
        idle()
        idleUntil { calls.runningCallsCount() == 0 }
        assertEquals(Locale.getDefault().language, marker)

        val locale = Locale.getDefault()
        Locale.setDefault(Locale.ROOT) // no language: the server answers "error"
        try {
            Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("new-token")
            // With no language the server answers with an error, so the retry marker is stored.
            idleUntil { marker == "gsdwqrqwrgsdgg" }
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun aServerThatIsDownLeavesTheAppUsableAndStoresTheRetryMarker() {
        MyFirebaseMessagingService.tokenCalled.set("")
        // With the server stopped, Splash must still store the retry marker and then move on to
        // Onboarding.
        ApiStandIn.stop()
        try {
            val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
            idleUntil { marker == "gsdwqrqwrgsdgg" }
            idle(1100)
            assertEquals(Onboarding::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        } finally {
            // Restarts the server in the finally block so that later tests in the same JVM can
            // reach it.
            ApiStandIn.start()
        }
    }
}
