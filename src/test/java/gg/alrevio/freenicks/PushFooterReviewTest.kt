/*
 * Checks push notifications, the footer badge, the review prompt and the MoreResources links.
 * Messages are delivered straight to MyFirebaseMessagingService, and the tests read the posted
 * notifications through the shadow NotificationManager. Main screens are started after a single
 * Splash so that consent and billing are set up first. The review count is read and reset through
 * reflection on its private static field, so that repeated mainScreen() calls behave like starts
 * within one process.
 */
package gg.alrevio.freenicks

import android.app.AlertDialog
import android.app.NotificationManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.startup.AppInitializer
import com.google.firebase.messaging.RemoteMessage
import gg.alrevio.freenicks.utils.potenciadorreviews.PotenciadorReviewsBase
import gg.alrevio.freenicks.views.ScrollingActivity
import gg.alrevio.freenicks.views.Splash
import gg.alrevio.freenicks.views.menu.HowToUse
import gg.alrevio.freenicks.views.menu.MoreResources
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

class PushFooterReviewTest : AppTest() {
    private val app = MyApplication.myappcontext
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Builds a fresh service and delivers a message with the title "Hola". The
     * showOnlyInBackground data entry is added only when a value is given.
     */
    private fun push(body: String?, onlyInBackground: String? = null) =
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(
            onlyInBackground?.let { mapOf("showOnlyInBackground" to it) } ?: mapOf(), RemoteMessage.Notification("Hola", body)))

    /**
     * Lazy, so each test instance runs Splash at most once, before its first main screen.
     */
    private val splash by lazy { Robolectric.buildActivity(Splash::class.java).setup() } // consent info and billing first, as a start does

    private fun mainScreen(): ScrollingActivity {
        splash
        // Lets posted work, such as the review check, run for 100 ms before returning.
        return Robolectric.buildActivity(ScrollingActivity::class.java).setup().get().also { idle(100) }
    }

    @Test
    fun aMessagePostsTheCustomNotificationAndOneWithoutBodyNothing() {
        // A message without a body posts nothing.
        push(null)
        assertEquals(0, notifications.size)
        push("Nuevos nicks")
        val notification = notifications.single()
        assertEquals(CHANNEL_ID_UNIQUE_PER_PACKAGE, notification.channelId)
        // The custom big view is inflated into a FrameLayout so its title and body texts can be
        // read.
        val big = notification.bigContentView.apply(app, FrameLayout(app))
        assertEquals("Hola", big.findViewById<TextView>(R.id.notification_title).text)
        assertEquals("Nuevos nicks", big.findViewById<TextView>(R.id.notification_body).text)
    }

    @Test
    fun backgroundOnlyMessagesArePostedOnlyInTheBackground() {
        // Robolectric makes providers only when asked and keeps androidx.startup's singleton between tests:
        // start InitializationProvider (ProcessLifecycleOwner) for this app as Android does at process start
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        app.contentResolver.acquireContentProviderClient("gg.alrevio.freenicks.androidx-startup")
        val screen = Robolectric.buildActivity(HowToUse::class.java).setup()
        // A background-only message sent while a screen is in the foreground is not posted.
        push("a", "1")
        assertEquals(0, notifications.size)
        screen.pause().stop()
        // After the screen stops, a 1000 ms idle gives ProcessLifecycleOwner time to report the
        // app as in the background. Only then is the next message posted.
        idle(1000)
        push("b", "true")
        assertEquals(1, notifications.size)
    }

    @Test
    fun theFooterBadgeShowsUntilTheFollowMeButtonIsUsed() {
        val main = mainScreen()
        // The name field must sit directly inside inner_content_container.
        assertSame(main.findViewById(R.id.inner_content_container), main.findViewById<View>(R.id.editTextNombreElegido).parent)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.redCircleNotification).visibility)
        main.findViewById<View>(R.id.buttonFollowMeFooter).performClick()
        assertEquals(app.getString(R.string.link_footer_and_about), shadowOf(main).nextStartedActivity.dataString)
        // A new main screen starts with the badge GONE, so the dismissal is stored rather than
        // kept in the old activity.
        assertEquals(View.GONE, mainScreen().findViewById<View>(R.id.redCircleNotification).visibility)
    }

    @Test
    fun theReviewDialogComesOnTheFourthStartOnceAndNeverAfterRate() {
        val shown = PotenciadorReviewsBase::class.java.getDeclaredField("dialogTimesShowed").apply { isAccessible = true }
        // Resetting the static count to 0 acts as a new process.
        shown.setInt(null, 0) // a new process
        // Starts one to three show no dialog. The fourth start shows it, and a fifth in the same
        // process does not show it again.
        repeat(3) { mainScreen() }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        val fourth = mainScreen()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        ShadowAlertDialog.reset()
        mainScreen()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        // Rating opens the store page from the fourth screen.
        assertEquals("market://details?id=gg.alrevio.freenicks", shadowOf(fourth).nextStartedActivity.dataString)
        // Even with the count reset as a new process, no dialog appears after the user has rated.
        shown.setInt(null, 0)
        mainScreen()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun moreResourcesButtonsOpenTheirLinks() {
        val more = Robolectric.buildActivity(MoreResources::class.java).setup().get()
        mapOf(R.id.btn_to_community_chat to R.string.link_chat_yt_live, R.id.btnlinkdiamonds to R.string.morer_link_diamonds,
            R.id.btnlinkdiscord to R.string.morer_link_discord, R.id.btnlinkfreesensis to R.string.morer_link_sensis,
            R.id.btnlinkfreesymbols to R.string.morer_link_symbols).forEach { (button, link) ->
            more.findViewById<View>(button).performClick()
            // Each button must open the link stored in its matching string resource.
            assertEquals(app.getString(link), shadowOf(more).nextStartedActivity.dataString)
        }
    }
}
