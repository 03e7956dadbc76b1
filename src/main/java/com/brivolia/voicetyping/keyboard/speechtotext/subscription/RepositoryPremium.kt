/*
 * Wraps a Play Billing client for three subscription products: once startConnection succeeds it
 * fetches their details and the user's current subscriptions, then publishes one
 * SubSkuDetailsModel per product through subSkuDetailsModelListLiveData. Purchases started by
 * launchBillingFlow come back in onPurchasesUpdated, which acknowledges them, records the premium
 * state and refreshes the list. The instance is both the purchase listener and the connection
 * listener, so startConnection must run before any query or purchase.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.subscription

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.brivolia.voicetyping.keyboard.speechtotext.helper.updateSubscriptionStatus
import hindi.chat.keyboard.helper.setPurchased

// One subscription product as the screens show it: canPurchase is false once the user owns it
data class SubSkuDetailsModel(
    val sku: String,
    val canPurchase: Boolean,
    val price: String,
    val priceCurrencyCode: String,
    val skuDetails: SkuDetails
)

class RepositoryPremium(private val context: Context) : PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * querySkuDetails requests exactly these ids as subscription products.
     */
    private val subSkus = listOf("sku_weekly_removeads", "sku_monthly_removeads", "sku_yearly_removeads")
    val subSkuDetailsModelListLiveData = MutableLiveData<List<SubSkuDetailsModel>>()
    /**
     * Built on the application context so the client does not keep an Activity alive.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context.applicationContext)
        .setListener(this)
        .enablePendingPurchases()
        .build()

    fun startConnection() {
        // A disconnect is only logged, so calling startConnection again is what reconnects.
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        Log.d("RepositoryPremium", "onBillingSetupFinished: ${billingResult.responseCode}")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            querySkuDetails()
        }
    }

    override fun onBillingServiceDisconnected() {
        Log.d("RepositoryPremium", "onBillingServiceDisconnected")
    }

    private fun querySkuDetails() {
        val params = SkuDetailsParams.newBuilder().setSkusList(subSkus).setType(BillingClient.SkuType.SUBS).build()
        billingClient.querySkuDetailsAsync(params) { result, skuDetailsList ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK || skuDetailsList == null) return@querySkuDetailsAsync
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS) { _, purchases ->
                val owned = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.flatMap { it.skus }
                purchases.forEach { acknowledge(it) }
                // postValue works from whatever thread the billing callback runs on.
                subSkuDetailsModelListLiveData.postValue(skuDetailsList.map {
                    SubSkuDetailsModel(it.sku, !owned.contains(it.sku), it.price, it.priceCurrencyCode, it)
                })
            }
        }
    }

    fun launchBillingFlow(activity: Activity, skuDetails: SkuDetails) {
        val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
        billingClient.launchBillingFlow(activity, params)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Only purchased items are acknowledged and switch both premium flags to true; pending
            // ones are left alone here.
            purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach {
                acknowledge(it)
                updateSubscriptionStatus(context, true)
                context.setPurchased(true)
            }
            // Re-queries after any successful update so canPurchase reflects the new ownership.
            querySkuDetails()
        }
    }

    private fun acknowledge(purchase: Purchase) {
        // Sends only purchased, not yet acknowledged purchases; the result of acknowledgePurchase
        // is ignored.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            billingClient.acknowledgePurchase(params) { }
        }
    }
}
