// Stand-in for Google Mobile Ads: load callbacks, and the show sequence every full-screen ad plays.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

abstract class AdLoadCallback<T> {
    open fun onAdLoaded(ad: T) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: com.google.android.gms.ads.rewarded.RewardItem)
}

internal fun postOnMain(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post { block() }
}

// Shows at once (impression, then reward if any); the user closes it on a later main-Looper turn.
internal fun playFullScreen(callback: FullScreenContentCallback?, reward: () -> Unit = {}) {
    callback?.onAdShowedFullScreenContent()
    callback?.onAdImpression()
    reward()
    postOnMain { callback?.onAdDismissedFullScreenContent() }
}
