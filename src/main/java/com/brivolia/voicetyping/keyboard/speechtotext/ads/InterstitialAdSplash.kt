/*
 * Holds at most one loaded splash interstitial in a process-wide singleton.
 * loadSplashInterstitialAd fills splashInterstitial asynchronously when the user has not purchased
 * and a network is present. showSplashInterstitialAd uses the ad and clears it on dismiss or on a
 * show failure, so each loaded ad is shown at most once. While the ad is on screen,
 * InterstitialTimer.isInterstitialShown is true, and OpenApp reads that flag to skip its own ad.
 * The onAction continuation is always called once on every path through show.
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
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import hindi.chat.keyboard.R
import hindi.chat.keyboard.ads.InterstitialTimer

class InterstitialAdSplash {
    private var splashInterstitial: InterstitialAd? = null

    companion object {
        /**
         * Volatile plus the synchronized second null check means two threads racing in getInstance
         * still get one shared instance.
         */
        @Volatile
        private var instance: InterstitialAdSplash? = null

        fun getInstance(): InterstitialAdSplash {
            return instance ?: synchronized(this) {
                instance ?: InterstitialAdSplash().also { instance = it }
            }
        }
    }

    fun loadSplashInterstitialAd(activity: Activity) {
        // When purchased or offline, no request is made and any previously loaded ad is kept.
        if (!activity.isAlreadyPurchased() && activity.isNetworkConnected()) {
            InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_splash), AdRequest.Builder().build(),
                object : InterstitialAdLoadCallback() {
                    override fun onAdLoaded(ad: InterstitialAd) {
                        Log.e("splashInter**", "onAdLoaded")
                        // The ad arrives asynchronously. A show call made before this finds null
                        // and runs onAction at once.
                        splashInterstitial = ad
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.e("splashInter**", "onAdFailedToLoad " + loadAdError.message)
                        splashInterstitial = null
                    }
                })
        }
    }

    // Shows the splash interstitial if one is loaded; onAction runs once it is closed, or at once when there is none
    fun showSplashInterstitialAd(activity: Activity, onAction: () -> Unit) {
        val ad = splashInterstitial
        // Purchase is checked again at show time, so buying after the load suppresses the ad.
        if (ad != null && !activity.isAlreadyPurchased()) {
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    InterstitialTimer.isInterstitialShown = false
                    // Cleared before onAction, so the same ad object cannot be shown twice.
                    splashInterstitial = null
                    onAction()
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    InterstitialTimer.isInterstitialShown = false
                    splashInterstitial = null
                    onAction()
                }

                override fun onAdShowedFullScreenContent() {
                    InterstitialTimer.isInterstitialShown = true
                }
            }
            ad.show(activity)
        } else {
            onAction()
        }
    }
}
