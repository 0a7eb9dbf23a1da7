/*
 * Shows the onboarding screen, whose start button either plays the interstitial ad held by Splash
 * or goes straight to ScrollingActivity. When the ad is played, Splash calls back through
 * onBoarding_EventWhenAdFinish, which this screen points at its own toApp() while alive and resets
 * to a no-op in onDestroy. Whether the ad is used depends on the shared AdOnBoardingActive flag,
 * loaded from preferences and kept current by a ResourcesAjax listener.
 */
package gg.alrevio.freenicks.views.pre

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity

import gg.alrevio.freenicks.MyApplication
import gg.alrevio.freenicks.R
import gg.alrevio.freenicks.databinding.ActivityOnboardingBinding
import gg.alrevio.freenicks.utils.ResourcesAjax
import gg.alrevio.freenicks.utils.ResourcesHelper
import gg.alrevio.freenicks.utils.Utils
import gg.alrevio.freenicks.views.ScrollingActivity
import gg.alrevio.freenicks.views.Splash

class Onboarding : AppCompatActivity()
{
    private lateinit var  binding: ActivityOnboardingBinding

    companion object
    {
        // Read once from private shared preferences when the companion is first used, defaulting
        // to true if the key was never saved.
        var AdOnBoardingActive: Boolean =
            Utils.getSharedPreferencesPrivate(
                MyApplication.myappcontext, "ad_onboarding_active", true)
        init {
            // Registered a single time, in the companion initializer, so later changes announced
            // by ResourcesAjax replace the stored flag for every instance.
            ResourcesAjax.onAdOnboardingActivechanged.add { AdOnBoardingActive = it }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // la función inflate() transforma, generalmente, la clase xyzBinding
        // (con mismo xyz del activity_xyz) a un objeto, p.ej. activityOnboardingBinding,
        // similar a un findViewId(R.id.nombreObjeto)
        // posterior a esta instancia, this.binding ya está disponible

        binding = ActivityOnboardingBinding.inflate(layoutInflater)

        setContentView(binding.root) //acá ya se asigna y es posible instanciar a los
        // objetos usando this.binding

        ResourcesHelper.initResourcesHelper(this)
        Utils.quitarBackPressed(this.onBackPressedDispatcher)
        // Set before any click is possible, so an ad started from this screen can continue into
        // the app once it closes.
        Splash.onBoarding_EventWhenAdFinish = { this@Onboarding.toApp() }


        binding.btnObEmpezar.setOnClickListener {
            binding.containerObTitBtn.visibility = View.INVISIBLE
            (findViewById<RelativeLayout>(R.id.onboarding_progbar)).visibility = View.VISIBLE

            // The ad is shown only when enabled and already loaded; a disabled flag or a null ad
            // falls through to toApp() directly.
            if (AdOnBoardingActive && Splash.btnEmpezarIntersticialAd != null)
            {
                Utils.showAnuncio(this, Splash.btnEmpezarIntersticialAd)
            } else {toApp()} // => this.toApp()
        }
    }

    override fun onDestroy() {
        // The no-op drops the captured reference, so a later ad finish no longer calls toApp() on
        // this destroyed instance.
        Splash.onBoarding_EventWhenAdFinish = {}
        super.onDestroy()
    }

    private fun toApp()
    {
        val h = Handler(Looper.getMainLooper())

        // After 500 ms the main looper opens ScrollingActivity, and finish() removes onboarding
        // from the back stack.
        h.postDelayed({
            startActivity(Intent(this, ScrollingActivity::class.java))
            finish()
        }, 500)
    }
}
