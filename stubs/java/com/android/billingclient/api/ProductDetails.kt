// Stand-in for Play Billing: a one-time product and its price as the store lists it.
package com.android.billingclient.api

class ProductDetails internal constructor(val productId: String, val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?) {
    class OneTimePurchaseOfferDetails internal constructor(val formattedPrice: String, val priceCurrencyCode: String)
}
