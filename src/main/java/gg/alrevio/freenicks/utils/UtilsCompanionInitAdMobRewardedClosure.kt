/*
 * Rewarded-ad counterpart of the interstitial load callback. It stores the loaded ad, or null on
 * failure, in the shared AtomicReference and notifies the caller. A successful load also hands the
 * same reload flag, context, ad unit id and callbacks to
 * Utils.initAdMobRewardedSetFullScreenCallback.
 */
package gg.alrevio.freenicks.utils

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import java.util.concurrent.atomic.AtomicReference

class UtilsCompanionInitAdMobRewardedClosure(
    private val TAG_LOGS: AtomicReference<String?>,
    private val mRewardedAd: AtomicReference<RewardedAd?>,
    private val CallbackAdFailedToLoad: ((p0: LoadAdError) -> Unit)?,
    private val CallbackAdLoaded: (rewardedAd: RewardedAd) -> Unit,
    private val autoReload: Boolean,
    private val context: Context,
    private val adUnitId: String,
    private val CallbackAdImpression: (() -> Unit)?,
    private val CallbackOnAdDismissed: (() -> Unit)?,
    ): RewardedAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Handle the error
        Log.d(TAG_LOGS.get(), adError.toString())
        // The reference is reset so callers don't keep showing an ad from an earlier load.
        // CallbackAdFailedToLoad may be null.
        mRewardedAd.set(null)
        CallbackAdFailedToLoad?.invoke(adError)
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        Log.d(TAG_LOGS.get(), "Ad was loaded.")
        mRewardedAd.set(rewardedAd)
        // This is set up before CallbackAdLoaded, so code in that callback already sees the
        // configured ad.
        Utils.initAdMobRewardedSetFullScreenCallback(mRewardedAd, TAG_LOGS, autoReload, context, adUnitId, CallbackAdLoaded, CallbackAdImpression, CallbackOnAdDismissed, CallbackAdFailedToLoad)
        CallbackAdLoaded(rewardedAd)
    }
}
