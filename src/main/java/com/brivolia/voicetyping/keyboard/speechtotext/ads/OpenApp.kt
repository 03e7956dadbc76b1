/*
 * The instance registers itself for activity and process lifecycle callbacks in init and starts
 * one ad load right away. Activity callbacks keep currentActivity pointing at the latest started
 * or resumed activity. The process onStart, when the app enters the foreground, calls
 * showAdIfAvailable to show the ad over that activity. After a dismiss or a show failure, the ad
 * is dropped and a new one is fetched, so at most one ad is held. isShowingAd and
 * InterstitialTimer.isInterstitialShown stop it from appearing over another full-screen ad.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.brivolia.voicetyping.keyboard.speechtotext.activities.SplashActivity
import com.brivolia.voicetyping.keyboard.speechtotext.app.MyApplication
import com.brivolia.voicetyping.keyboard.speechtotext.helper.isAlreadyPurchased
import com.brivolia.voicetyping.keyboard.speechtotext.helper.isNetworkConnected
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import hindi.chat.keyboard.R
import hindi.chat.keyboard.ads.InterstitialTimer

// App-open ad: loaded once remote config allows it, shown when the app comes back to the foreground
class OpenApp(private val myApplication: MyApplication) : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Null until a load succeeds, and set back to null after each show attempt.
     */
    private var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null
    private var isShowingAd = false

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        fetchAd()
    }

    private fun fetchAd() {
        // Returning while an ad is held prevents duplicate loads. No load happens for purchasers
        // or when offline.
        if (appOpenAd != null || myApplication.isAlreadyPurchased() || !myApplication.isNetworkConnected()) return
        AppOpenAd.load(myApplication, myApplication.getString(R.string.admob_app_open), AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // A failure leaves appOpenAd null. The next foreground start calls fetchAd
                    // again.
                    Log.e("OpenApp**", "onAdFailedToLoad " + loadAdError.message)
                }
            })
    }

    private fun showAdIfAvailable() {
        val activity = currentActivity ?: return
        // No ad is shown until isOpenAppInit is true, and never over SplashActivity.
        if (!isOpenAppInit || isShowingAd || InterstitialTimer.isInterstitialShown || activity is SplashActivity) return
        // With nothing loaded, this foreground start only begins a load, and no ad appears this
        // time.
        val ad = appOpenAd ?: return fetchAd()
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                // onAdClose is invoked only on a real dismissal, not when showing fails.
                onAdClose?.invoke()
                fetchAd()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                appOpenAd = null
                isShowingAd = false
                fetchAd()
            }

            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
            }
        }
        ad.show(activity)
    }

    /**
     * ProcessLifecycleOwner sends onStart when the app as a whole comes to the foreground, not on
     * every activity switch.
     */
    override fun onStart(owner: LifecycleOwner) {
        showAdIfAvailable()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the destroyed activity is the current one, so no destroyed activity is
        // kept for showing.
        if (currentActivity == activity) currentActivity = null
    }
}
