/*
 * Runs the app's first-launch path end to end under Robolectric and prints each screen's visible
 * text, asserting nothing. Each screen is built from the intent the previous one started, so the
 * steps must run in launch order. show lays the window out and walks its views for text, and next
 * turns the oldest started intent into a set-up activity.
 */
package gg.alrevio.freenicks

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The start (scripts/start.sh), not a test: the host's part. Launches the app from its LAUNCHER activity, lets
 * Splash go on to Onboarding, presses its button, types a name on the main screen and prints each screen.
 */
class StartApp : AppTest() {

    /**
     * Walks the view tree depth first. A view that is not VISIBLE hides its whole subtree. Button
     * extends TextView, so button labels are printed too.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> listOf()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    private fun show(activity: Activity) {
        idle(100)
        // measure(0, 0) passes UNSPECIFIED specs, then layout fixes a 1080 by 6000 box. Views that
        // add their children only when laid out therefore have them before texts runs.
        activity.window.decorView.run { measure(0, 0); layout(0, 0, 1080, 6000) }
        println("== ${activity.javaClass.simpleName}: " + texts(activity.window.decorView).joinToString(" | "))
    }

    private fun <T : Activity> next(from: Activity): T {
        // nextStartedActivity removes the oldest intent from the shadow's queue, so each hop must
        // be read exactly once, in order.
        val intent: Intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    @Test
    fun start() {
        val launcher = MyApplication.myappcontext.packageManager.getLaunchIntentForPackage(MyApplication.myappcontext.packageName)!!
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        show(splash)
        idleUntil { gg.alrevio.freenicks.utils.ResourcesHelper.getAllCategorysModel(splash) != null }
        idle(1100)
        val onboarding = next<Activity>(splash)
        show(onboarding)
        onboarding.findViewById<View>(R.id.btn_ob_empezar).performClick()
        idle(600)
        val main = next<Activity>(onboarding)
        show(main)
        main.findViewById<TextView>(R.id.editTextNombreElegido).text = "Ana"
        main.findViewById<View>(R.id.buttonGenerate).performClick()
        show(main)
    }
}
