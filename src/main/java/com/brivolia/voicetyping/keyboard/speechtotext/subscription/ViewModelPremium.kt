/*
 * Exposes RepositoryPremium's product list to the screens, starts the billing connection when
 * created and forwards purchase requests.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.subscription

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.SkuDetails

class ViewModelPremium(context: Context, private val repositoryPremium: RepositoryPremium) : ViewModel() {

    val subSkuDetailsModelListLiveData: LiveData<List<SubSkuDetailsModel>> =
        repositoryPremium.subSkuDetailsModelListLiveData

    init {
        repositoryPremium.startConnection()
    }

    fun getBySkuId(skuId: String): SkuDetails? {
        // Null until the repository has posted a list, or when skuId is not among the queried
        // products.
        return subSkuDetailsModelListLiveData.value?.find { it.sku == skuId }?.skuDetails
    }

    fun makePurchase(activity: Activity, skuDetails: SkuDetails) {
        repositoryPremium.launchBillingFlow(activity, skuDetails)
    }
}
