// Stand-in for Google Mobile Ads: a rewarded ad that always loads, rewards at once and is then closed.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.playFullScreen
import com.google.android.gms.ads.postOnMain

class RewardedAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    /**
     * The reward is a fixed amount of 1, granted as the ad shows. The real ad grants its
     * configured reward only after the user watches.
     */
    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        shownCount++
        playFullScreen(fullScreenContentCallback) { listener.onUserEarnedReward(RewardItem(1, "reward")) }
    }

    companion object {
        var shownCount = 0

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: RewardedAdLoadCallback) =
            postOnMain { callback.onAdLoaded(RewardedAd()) }
    }
}

abstract class RewardedAdLoadCallback : AdLoadCallback<RewardedAd>()

class RewardItem(val amount: Int, val type: String)
