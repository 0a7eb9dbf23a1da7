// Stand-in for Play Billing: a completed one-time purchase held by PlayStoreStandIn.
package com.android.billingclient.api

class Purchase internal constructor(productId: String, val purchaseToken: String) {
    val products = listOf(productId)
    /**
     * Always PURCHASED here; Play Billing also reports PENDING.
     */
    val purchaseState = PurchaseState.PURCHASED
    var isAcknowledged = false
        internal set

    object PurchaseState {
        const val PURCHASED = 1
    }
}
