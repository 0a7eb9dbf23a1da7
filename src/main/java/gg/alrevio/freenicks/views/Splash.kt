/*
 * Shows the splash screen while it loads remote name lists, sets up billing and EEA consent, and
 * after one second stores the premium flag and hands off to Onboarding. The companion object holds
 * interstitial ads and the billing helper that other screens share. The two init functions fill
 * the ad fields through load callbacks, and closeAds clears them for premium users. billHelp is
 * assigned in onCreate before the delayed block reads it with !!.
 */
package gg.alrevio.freenicks.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.google.android.gms.ads.interstitial.InterstitialAd
import gg.alrevio.freenicks.MyApplication
import gg.alrevio.freenicks.R
import gg.alrevio.freenicks.billing.Billinghelper
import gg.alrevio.freenicks.network.SingleEnqueueCall.callRetrofit
import gg.alrevio.freenicks.network.responses.RandomNameResponse
import gg.alrevio.freenicks.utils.RequestConsentimientoEEEForm.Companion.ifCanRequestAdsInitAds
import gg.alrevio.freenicks.utils.RequestConsentimientoEEEForm.Companion.initializeEEEConsentInformation
import gg.alrevio.freenicks.utils.ResourcesAjax
import gg.alrevio.freenicks.utils.ResourcesHelper
import gg.alrevio.freenicks.utils.ResourcesHelper.Companion.initResourcesHelper
import gg.alrevio.freenicks.utils.Utils.Companion.getSharedPreferencesPrivate
import gg.alrevio.freenicks.utils.Utils.Companion.initAdMobInterstitial
import gg.alrevio.freenicks.utils.Utils.Companion.setSharedPreferencesPrivate
import gg.alrevio.freenicks.utils.Utils.Companion.showAnuncio
import gg.alrevio.freenicks.utils.UtilsAdMob
import gg.alrevio.freenicks.views.pre.Onboarding
import retrofit2.Call

class Splash : AppCompatActivity() {

    companion object {
        var betweenActivityInterstitialAd: InterstitialAd? = null
        /**
         * Called from the onboarding ad's finish callback; it does nothing until another screen
         * assigns it.
         */
        var onBoarding_EventWhenAdFinish: () -> Unit = {}
        var btnEmpezarIntersticialAd: InterstitialAd? = null
        var billHelp: Billinghelper? = null
            /**
             * Only Splash can assign this, and it stays null until onCreate runs.
             */
            private set

        fun initOnBoardingAd(context: Context) {
            initAdMobInterstitial(
                context,
                ResourcesHelper.adUnitIdProduction
                , { intersticialAd -> btnEmpezarIntersticialAd = intersticialAd },
                null,
                false,
                { onBoarding_EventWhenAdFinish() }
            )
        }

        fun initBetweenActivityInterstitialAd(activity: Activity) {

            UtilsAdMob.resetActivityChange()

            initAdMobInterstitial(
                activity
                , ResourcesHelper.adUnitIdProduction
                , { intersticialAd -> betweenActivityInterstitialAd = intersticialAd },
                null,
                true,
                {   }
            )

            // Captures this activity and shows whatever ad is loaded when the limit fires, which
            // is still null if loading has not finished.
            UtilsAdMob.EventWhenActivityReachLimit = {
                showAnuncio(activity, betweenActivityInterstitialAd)
            }
        }

        // Drops loaded interstitials and pushes the activity limit out of reach
        fun closeAds(){
            btnEmpezarIntersticialAd = null
            betweenActivityInterstitialAd = null
            UtilsAdMob.EventWhenActivityReachLimit = { }
            UtilsAdMob.ActivityLimit = 999999
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The androidx splashscreen library requires this call before super.onCreate.
        val splashScreen = installSplashScreen();
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_splash)

        initResourcesHelper(this)
        fetchResourcesAjax()

        val context = this
        billHelp = Billinghelper(context)

        initializeEEEConsentInformation(context)
        // The condition always returns true, so the splash stays up until this activity finishes
        // after the 1000 ms delay.
        splashScreen.setKeepOnScreenCondition { true  }

        Handler(Looper.getMainLooper()).postDelayed({

            // The premium answer arrives asynchronously and may come after ads were set up below,
            // so closeAds then clears ads that are already loading.
            billHelp!!.queryIsPremiumAsync{ hasPremiumActive ->

                setSharedPreferencesPrivate(
                    context,
                    "isVip",
                    hasPremiumActive
                )
                Log.i("isVip", hasPremiumActive.toString())

                if(hasPremiumActive) {

                    closeAds()
                }
            }

            ifCanRequestAdsInitAds(context)
            startActivity(Intent(this@Splash, Onboarding::class.java))
            // Finishing removes Splash from the back stack, so pressing back in Onboarding does
            // not return here.
            finish()
        },1000)
    }

    /**
     * Starts two Retrofit requests that each send a locally stored version string, and routes both
     * responses through callRetrofit to ResourcesAjax.
     */
    private fun fetchResourcesAjax(){

        val context: Context = this

        // On first run no version is stored, so "0.0.1" is sent.
        var currentVersion = getSharedPreferencesPrivate(
            context,
            "PluginVersion"
            , "0.0.1"
        )

        val nombresCall = MyApplication.apiService.getNamesTxt("YOUR_API_KEY", currentVersion, 2)
        callRetrofit(this, nombresCall, "wp-json/api/v2/manuelitaapps/freenicks/nombres.txt/", false, ResourcesAjax)

        // Reuses the same variable for the random-name version, which defaults to "0.0.0" when
        // nothing is stored.
        currentVersion = getSharedPreferencesPrivate(
            context,
            "random_name_version",
            "0.0.0"
        )

        val randomNamesCall: Call<RandomNameResponse> = MyApplication.apiService.getRandomNames("YOUR_API_KEY", currentVersion)
        callRetrofit(this, randomNamesCall, "wp-json/api/v1/frnotifpush/freenicks/",  false, ResourcesAjax)

    }

}
