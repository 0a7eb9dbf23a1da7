/*
 * Load callback for an interstitial ad. It keeps the load outcome in the shared AtomicReference,
 * so other code can check whether an ad is ready, and forwards the outcome to the caller's
 * callbacks. On success it passes every setting it was built with, including autoReload, context
 * and adUnitId, to Utils.initAdMobInterstitialSetFullScreenCallback.
 */
package gg.alrevio.freenicks.utils

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import java.util.concurrent.atomic.AtomicReference

class UtilsCompanionInitAdMobInterstitialClosure(
    private val TAG_LOGS: AtomicReference<String?>,
    private val mInterstitialAd: AtomicReference<InterstitialAd?>,
    private val CallbackAdFailedToLoad: ((p0: LoadAdError) -> Unit)?,
    private val CallbackAdLoaded: (interstitialAd: InterstitialAd) -> Unit,
    private val autoReload: Boolean,
    private val context: Context,
    private val adUnitId: String,
    private val CallbackAdImpression: (() -> Unit)?,
    private val CallbackOnAdDismissed: (() -> Unit)?,
): InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Handle the error
        Log.d(TAG_LOGS.get(), adError.toString())
        // Clearing the reference leaves no stale ad after a failed load. The failure callback is
        // optional and is skipped when null.
        mInterstitialAd.set(null)
        CallbackAdFailedToLoad?.invoke(adError)
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d(TAG_LOGS.get(), "Ad was loaded.")
        mInterstitialAd.set(interstitialAd)
        // This runs before CallbackAdLoaded, so the caller gets the ad only after the full-screen
        // setup has been applied to it.
        Utils.initAdMobInterstitialSetFullScreenCallback(mInterstitialAd, TAG_LOGS, autoReload, context, adUnitId, CallbackAdLoaded, CallbackAdImpression, CallbackOnAdDismissed, CallbackAdFailedToLoad)
        CallbackAdLoaded(interstitialAd)
    }
}
