/*
 * Gathers user consent through Google's User Messaging Platform and starts the Mobile Ads SDK once
 * ads may be requested. initializeEEEConsentInformation must run first to fill the shared
 * consentInformation, or RequestConsentimientoForm throws. With consent already OBTAINED it goes
 * straight to ifCanRequestAdsInitAds. Otherwise it requests an info update, shows the form if
 * required, and reaches ifCanRequestAdsInitAds both from the form callback and right after queuing
 * the request. An atomic flag lets the SDK and Splash ad setup run at most once, however many
 * paths reach it.
 */
package gg.alrevio.freenicks.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import gg.alrevio.freenicks.views.Splash
import java.util.concurrent.atomic.AtomicBoolean

class RequestConsentimientoEEEForm {

  companion object{

    var consentInformation: ConsentInformation? = null
      private set
    /**
     * The first initializeMobileAdsSdk call sets this to true. getAndSet checks and sets in one
     * atomic step, so repeated or concurrent callbacks cannot initialise twice.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)


    fun initializeEEEConsentInformation(context: Context){
      consentInformation = UserMessagingPlatform.getConsentInformation(context)
    }
    /**
     * This method requests consent information and flow the form if necessary.
     * If consent has already been collected, it can immediately initialize the
     * Mobile Ads SDK.
     */
    fun RequestConsentimientoForm(activity: Activity){
      if(consentInformation == null){
        throw Error("consentInformation es null")
      }

      val params  =  ConsentRequestParameters
          .Builder()
          .build()

      if (consentInformation!!.consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
        // El consentimiento ya se obtuvo: no se vuelve a pedir
        ifCanRequestAdsInitAds(activity)
        return
      }

      //pedir consentimiento en region EEE
      consentInformation!!.requestConsentInfoUpdate(
          activity,
          params,
          ConsentInformation.OnConsentInfoUpdateSuccessListener {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity
            ) { loadAndShowError ->
              Log.w(
                  "AdEEEUK", String.format(
                  "%s: %s",
                  loadAndShowError?.errorCode,
                  loadAndShowError?.message
              )
              )
              ifCanRequestAdsInitAds(activity)
            }
          },
          ConsentInformation.OnConsentInfoUpdateFailureListener { requestConsentError ->
            // Consent gathering failed.
            Log.w("AdEEEUK_ERR", String.format("%s: %s",
                requestConsentError.errorCode,
                requestConsentError.message)
            )
          })

      // Runs right after the update is requested, without waiting for its callbacks, so a status
      // stored from an earlier session can start ads at once. The flag then blocks a second start
      // when the callback calls again.
      ifCanRequestAdsInitAds(activity)
    }

    fun ifCanRequestAdsInitAds(activity: Activity){
      if (consentInformation == null) {
        return
      }
      // UNKNOWN means there is no status yet, so init waits for a later call from the callback
      // path.
      if(consentInformation!!.consentStatus == ConsentInformation.ConsentStatus.UNKNOWN) return

      if (consentInformation != null) {
        if (consentInformation!!.canRequestAds()) {
          initializeMobileAdsSdk(activity)
        }
      }
    }

    /**
     * Initialize the Mobile Ads SDK.
     */
    private fun initializeMobileAdsSdk(activity: Activity) {
      if (isMobileAdsInitializeCalled.getAndSet(true)) {
        return
      }
      //ad init:
      MobileAds.initialize(activity)
      Splash.initOnBoardingAd(activity)
      Splash.initBetweenActivityInterstitialAd(activity)

      // Saves the result as the private preference isVip. When it is true, Splash.closeAds runs
      // after the ads set up just above.
      Splash.billHelp!!.queryIsPremiumAsync { isV ->
        Utils.setSharedPreferencesPrivate(activity, "isVip", isV)

        Log.i("isVip", isV.toString())

        if (isV) {
          // Usuario VIP: se cierran los anuncios
          Splash.closeAds()
        }
      }
    }
  }
}
