// Stand-in for Google Mobile Ads: SDK start-up, nothing to set up here.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {}
}
