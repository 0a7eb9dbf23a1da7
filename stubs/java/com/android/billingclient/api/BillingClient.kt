// Stand-in for Play Billing: a client of the local PlayStoreStandIn, where nobody can pay.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(internal val listener: PurchasesUpdatedListener) {
    var isReady = false
        private set

    fun startConnection(listener: BillingClientStateListener) = onMain {
        isReady = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun isFeatureSupported(feature: String) =
        BillingResult(if (feature == "fff") BillingResponseCode.OK else BillingResponseCode.FEATURE_NOT_SUPPORTED)

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val ids = params.productList.map { it.productId }
        val found = PlayStoreStandIn.products.filter { it.productId in ids }
        onMain { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), found) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        // This stub ignores the product type and returns every stored purchase. Play Billing
        // returns only purchases of the requested type.
        val found = PlayStoreStandIn.purchases.toList()
        onMain { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), found) }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // Every flow ends in USER_CANCELED through the purchases listener, with no UI shown. Play
        // Billing shows its purchase screen instead.
        onMain { listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "No payment here"), null) }
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        PlayStoreStandIn.purchases.filter { it.purchaseToken == params.purchaseToken }.forEach { it.isAcknowledged = true }
        onMain { listener.onAcknowledgePurchaseResponse(BillingResult(BillingResponseCode.OK)) }
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(checkNotNull(listener)).also { PlayStoreStandIn.clients += it }
    }

    object BillingResponseCode {
        const val FEATURE_NOT_SUPPORTED = -2
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

internal fun onMain(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post { block() }
}
