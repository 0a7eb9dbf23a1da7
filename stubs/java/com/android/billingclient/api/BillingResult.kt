// Stand-in for Play Billing: the result code and message of a billing call.
package com.android.billingclient.api

class BillingResult(val responseCode: Int, val debugMessage: String = "") {
    override fun toString() = "Response Code: $responseCode, Debug Message: $debugMessage"
}
