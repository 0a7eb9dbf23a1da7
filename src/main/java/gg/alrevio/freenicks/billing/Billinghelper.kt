/*
 * Wraps a Play Billing client for a single one-time in-app product. Building it connects the
 * client; a successful connection queries the product details, and those details feed both the
 * price text and the purchase flow. Purchases from a launched flow or from a purchase query go
 * through handlePurchase. It stores the token and acknowledges unacknowledged purchases, setting
 * the private "isVip" preference once acknowledgement succeeds. launchPurchase does nothing until
 * the details are stored, which happens two seconds after the details query returns.
 */
package gg.alrevio.freenicks.billing

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.common.collect.ImmutableList

import gg.alrevio.freenicks.MyApplication
import gg.alrevio.freenicks.utils.Utils

class Billinghelper(context: Context) {

   private var billingClient: BillingClient
   /**
    * Shown until product details arrive, and restored whenever no price digits can be extracted.
    */
   private val defaultPriceText = "USD 3,80"

   var priceSymbolVipLife : String = defaultPriceText
   private set

   /**
    * Empty until a purchased item passes through handlePurchase; afterwards it holds the token of
    * the most recent one.
    */
   var purchaseToken : String = ""
      private set

   private val productPremiumId = "freenicksviplife"

   // Counts reconnection attempts across all connection calls
   private var retryConnect = 0

   /**
    * Receives results of launched purchase flows. Purchases are handled only when the list is
    * non-null and the response is OK, but every result is logged.
    */
   private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
      if (purchases != null && billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
         for (purchase in purchases) {
            handlePurchase(purchase)
         }
      }
      Log.i("purchaseUpdate",billingResult.toString())
   }

   /**
    * Null until the delayed post in queryProducts assigns it; launchPurchase and updatePriceText
    * only ever use the first entry.
    */
   private var myListProductsDetails: List<ProductDetails>? = null

   init {
      billingClient = BillingClient.newBuilder(context)
         .setListener(purchasesUpdatedListener)
         .enablePendingPurchases()
         .build()
      if (!billingClient.isReady) {
         startBillingConnection(context)
      }
   }

   fun launchPurchase(activity: AppCompatActivity) {
      val result = billingClient.isFeatureSupported("fff")
      if (result.responseCode != BillingClient.BillingResponseCode.OK) {
         Toast.makeText(
            activity,
            String.format("feature not supported\n %s", result.toString()),
            Toast.LENGTH_SHORT
         ).show()
         return
      }

      // Returns silently while the details have not loaded, for example within two seconds of the
      // details query returning.
      if (myListProductsDetails == null || myListProductsDetails!!.isEmpty()) return

      updatePriceText()

      val productDetailsParams = listOf(
         BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(myListProductsDetails!![0]).build()
      )

      val billingFlowParams = BillingFlowParams.newBuilder()
         .setProductDetailsParamsList(productDetailsParams)
         .build()

      billingClient.launchBillingFlow(activity, billingFlowParams)
   }

   fun queryIsPremiumAsync(callbackIsPremium: (isPremium: Boolean) -> Unit) {
      val params = QueryPurchasesParams.newBuilder()
         .setProductType(BillingClient.ProductType.INAPP)
         .build()

      billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
         if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases.isNotEmpty()) {
            // The callback fires once per returned purchase, with true only for purchases that
            // contain the premium product id. When the query fails or returns nothing, it fires
            // exactly once with false.
            for (purchase in purchases) {
               handlePurchase(purchase)
               callbackIsPremium(purchase.products.contains(productPremiumId))
            }
         } else {
            callbackIsPremium(false)
         }
      }
   }

   private fun handlePurchase(purchase: Purchase) {
      // Pending and other states are skipped, so the token and the VIP flag change only for
      // completed purchases.
      if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
         purchaseToken = purchase.purchaseToken
         Log.i("handlePurchase", "en handle purchase")
         if (!purchase.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
               .setPurchaseToken(purchase.purchaseToken)
            // Purchases already acknowledged skip this step, so the VIP flag is set here only on
            // first acknowledgement; a failed acknowledgement leaves it unchanged.
            billingClient.acknowledgePurchase(acknowledgePurchaseParams.build()) { billingResult ->
               if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                  // Purchase acknowledged: grant the entitlement to the user.
                  Utils.setSharedPreferencesPrivate(MyApplication.myappcontext, "isVip", true)
                  updatePriceText()
               }
            }
         }
      }
   }

   private fun startBillingConnection( context: Context) {
      billingClient.startConnection(
         object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
               if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                  // The BillingClient is ready.
                  queryProducts()
               } else {
                  // A failed setup is not retried; it only shows a long toast on the main looper
                  // after 1.5 seconds.
                  Handler(
                     Looper.getMainLooper()
                  ).postDelayed({
                     Toast.makeText(context, "Billing don't work: " + billingResult.debugMessage, Toast.LENGTH_LONG).show()
                  }, 1500)
               }
            }

            override fun onBillingServiceDisconnected() {
               Log.i("billing", "onBillingServiceDisconnected")
               // Called when Google Play Store disconnects from the app.
               // Retry based on a maximum count of tries so that we don't
               // get stuck into an infinite loop.
               retryConnect++
               if (retryConnect >= 40) {
                  Log.i("billing","retryConnect mas de 30 intentos.")
                  return
               }
               // Each disconnect raises the shared counter, so reconnection continues until the
               // 40th disconnect, which returns without reconnecting.
               startBillingConnection(context)
            }
         })
   }

   private fun queryProducts() {
      val queryProductDetailsParams =
         QueryProductDetailsParams.newBuilder()
            .setProductList(
               ImmutableList.of(
                  QueryProductDetailsParams.Product.newBuilder()
                     .setProductId(productPremiumId)
                     .setProductType(BillingClient.ProductType.INAPP)
                     .build()))
            .build()
      // The response code is ignored; whatever list arrives, possibly empty, replaces the stored
      // details on the main looper after two seconds.
      billingClient.queryProductDetailsAsync(
         queryProductDetailsParams
      ) {
              _,
              productDetailsList ->
         Handler(Looper.getMainLooper()).postDelayed(
            {
               myListProductsDetails = productDetailsList
               updatePriceText()
            }, 2000
         )
      }
   }

   private fun updatePriceText(){
      if (myListProductsDetails == null || myListProductsDetails!!.isEmpty()) return
      try {
         // A product without one-time offer details leaves the current price text as it is.
         val offerDetails : ProductDetails.OneTimePurchaseOfferDetails = myListProductsDetails!![0].oneTimePurchaseOfferDetails?: return

         var symbol = ""
         // Keeps only digits, commas and periods from the formatted price: "$3.99" yields "3.99",
         // which with currency code USD becomes "USD 3.99".
         val regex = Regex("[\\d,.]")
         for (matchResult in regex.findAll(offerDetails.formattedPrice)){
            symbol += matchResult.value
         }

         priceSymbolVipLife =
            if (symbol.isNotEmpty())
               "${offerDetails.priceCurrencyCode} $symbol" else defaultPriceText

      }catch (e: Error){}
   }
}
