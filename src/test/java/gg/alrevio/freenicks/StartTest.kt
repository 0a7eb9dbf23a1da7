/*
 * Checks the launch path hop by hop. The package's launch intent names Splash, Splash starts
 * Onboarding once 1100 ms have idled, and Onboarding's start button starts ScrollingActivity after
 * 600 ms while finishing itself.
 */
package gg.alrevio.freenicks

import android.content.Intent
import android.widget.TextView
import gg.alrevio.freenicks.views.ScrollingActivity
import gg.alrevio.freenicks.views.Splash
import gg.alrevio.freenicks.views.pre.Onboarding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class StartTest : AppTest() {

    @Test
    fun launcherSplashGoesToOnboardingAndThenTheMainScreen() {
        val launcher = MyApplication.myappcontext.packageManager.getLaunchIntentForPackage("gg.alrevio.freenicks")!!
        assertEquals(Splash::class.java.name, launcher.component!!.className)
        val splash = Robolectric.buildActivity(Splash::class.java, launcher).setup().get()
        idle(1100)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(Onboarding::class.java.name, next.component!!.className)

        val onboarding = Robolectric.buildActivity(Onboarding::class.java, next).setup().get()
        onboarding.findViewById<TextView>(R.id.btn_ob_empezar).performClick()
        idle(600)
        assertEquals(ScrollingActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
        // finish() makes isFinishing true, so Onboarding does not stay under the main screen for
        // Back to return to.
        assertTrue(onboarding.isFinishing)
    }
}
