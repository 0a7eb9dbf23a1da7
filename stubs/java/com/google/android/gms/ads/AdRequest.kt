// Stand-in for Google Mobile Ads: an ad request (no targeting here).
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
