// Stand-in for Play Billing: the test hook, the only place products and purchases come from.
package com.android.billingclient.api

object PlayStoreStandIn {
    internal val products = mutableListOf<ProductDetails>()
    internal val purchases = mutableListOf<Purchase>()
    internal val clients = mutableListOf<BillingClient>()

    fun addProduct(productId: String, formattedPrice: String, currencyCode: String) =
        ProductDetails(productId, ProductDetails.OneTimePurchaseOfferDetails(formattedPrice, currencyCode))
            .also { products += it }

    /** Stores a paid purchase and tells every built client, as the store does when a payment completes. */
    fun addPurchase(productId: String, purchaseToken: String): Purchase {
        val purchase = Purchase(productId, purchaseToken).also { purchases += it }
        clients.toList().forEach { c ->
            onMain { c.listener.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK), listOf(purchase)) }
        }
        return purchase
    }

    fun reset() {
        products.clear()
        purchases.clear()
        clients.clear()
    }
}
