// Stand-in for Google Mobile Ads: errors from loading or showing an ad.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String) {
    override fun toString() = "${javaClass.simpleName}(code=$code, message=$message)"
}

class LoadAdError(code: Int, message: String) : AdError(code, message)
