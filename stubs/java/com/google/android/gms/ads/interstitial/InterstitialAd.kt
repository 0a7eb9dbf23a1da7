// Stand-in for Google Mobile Ads: an interstitial that always loads and is closed right after it shows.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.playFullScreen
import com.google.android.gms.ads.postOnMain

class InterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        shownCount++
        playFullScreen(fullScreenContentCallback)
    }

    companion object {
        var shownCount = 0

        /**
         * The load always succeeds and ignores the unit id and request. The real SDK can call
         * onAdFailedToLoad.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
            postOnMain { callback.onAdLoaded(InterstitialAd()) }
    }
}

abstract class InterstitialAdLoadCallback : AdLoadCallback<InterstitialAd>()
