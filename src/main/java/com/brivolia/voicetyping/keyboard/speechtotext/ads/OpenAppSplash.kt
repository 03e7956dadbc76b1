/*
 * Loads one app-open ad and shows it later, keeping the loaded ad in a single shared instance.
 * loadOpenAd requests an ad only when the user has not purchased and a network is connected. A
 * successful load stores the ad, and a failed load only logs. showOpenAd runs the caller's
 * callback at once when no ad is stored. Otherwise it clears the stored ad and then runs the
 * callback once the ad is dismissed or fails to show, so every stored ad is shown at most once.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.ads

import android.app.Activity
import android.util.Log
import com.brivolia.voicetyping.keyboard.speechtotext.helper.isAlreadyPurchased
import com.brivolia.voicetyping.keyboard.speechtotext.helper.isNetworkConnected
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class OpenAppSplash {
    private var splashAppOpen: AppOpenAd? = null

    companion object {
        /**
         * Volatile makes the write inside the lock visible to threads that read instance without
         * locking.
         */
        @Volatile
        private var instance: OpenAppSplash? = null

        fun getInstance(): OpenAppSplash {
            return instance ?: synchronized(this) {
                // The second null check stops two threads that both passed the first check from
                // each creating an instance.
                instance ?: OpenAppSplash().also { instance = it }
            }
        }
    }

    fun loadOpenAd(activity: Activity, adUnit: String) {
        // When either check fails, nothing is requested and any ad stored earlier stays available
        // to showOpenAd.
        if (!activity.isAlreadyPurchased() && activity.isNetworkConnected()) {
            val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.e("splashAppOPen**","onAdLoaded "+ad)
                    // Replaces any earlier ad that was never shown.
                    splashAppOpen = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.e("splashAppOPen**","loadAdError "+loadAdError)
                }
            }
            // The result arrives asynchronously, so calling showOpenAd right after this usually
            // finds no ad yet and runs the callback immediately.
            AppOpenAd.load(activity, adUnit, getAdRequest(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback)
        }
    }

    private fun getAdRequest(): AdRequest {
        return AdRequest.Builder().build()
    }

    fun showOpenAd(activity: Activity, onAdFailedOrShowed: () -> Unit) {
        if (splashAppOpen != null) {
            splashAppOpen?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {

                    Log.e("splashAppOPen**","onAdDismissedFullScreenContent")
                    // The ad is cleared before the callback runs, so a call to showOpenAd from
                    // inside the callback cannot show the dismissed ad again.
                    splashAppOpen = null
                    onAdFailedOrShowed()
                }

                override fun onAdShowedFullScreenContent() {
                    Log.e("splashAppOPen**","onAdShowedFullScreenContent")
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    splashAppOpen = null
                    onAdFailedOrShowed()
                }
            }
            splashAppOpen?.show(activity)
        } else {
            // With no ad stored, the caller goes on without waiting.
            onAdFailedOrShowed()
        }
    }
}
