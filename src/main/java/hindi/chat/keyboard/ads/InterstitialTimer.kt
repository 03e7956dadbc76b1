/*
 * Loads and shows one main interstitial through a process-wide singleton. loadInterstitialAd
 * fetches an ad when a network is up and keeps a limited retry count on failure.
 * showInterstitialNew covers the screen with a loading dialog, shows the ad 400 ms later, and runs
 * the caller's action when the ad closes or fails. Each time the ad closes or fails, the ad is
 * cleared and another load starts. The flags, retry counter, cooldown time and close callback live
 * in the companion object, so every caller shares them.
 */
package hindi.chat.keyboard.ads

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import hindi.chat.keyboard.R
import hindi.chat.keyboard.remoteConfig.RemoteClient
import hindi.chat.keyboard.util.AospCon
import java.util.concurrent.TimeUnit

class InterstitialTimer {

    /**
     * Cooldown in seconds. Each load overwrites it, and it is reused for reloads and for
     * delayForNextAd.
     */
    var fireBaseDelayTime: Long = 10
    var mInterstitialAd: InterstitialAd? = null

    /**
     * A network that is still connecting also counts as available.
     */
    fun Context.isInternetAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }

    fun loadInterstitialAd(context: Context, adsTime: Long) {
        fireBaseDelayTime = adsTime
        if (context.isInternetAvailable()) {
            var id = context.resources.getString(R.string.admob_interstitial_main)
            InterstitialAd.load(context, id, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isInterstitialShown = false
                    // Counter starts at 0 and each failure adds one and reloads. After the initial
                    // failure and four more retries it stops reloading. A successful load resets
                    // it to 0.
                    if (counter == 4) {
                        onCloseCallback?.invoke()
                    } else {
                        counter++
                        onCloseCallback?.invoke()
                        loadInterstitialAd(context, fireBaseDelayTime)
                    }
                    Log.e("TAGInterMain", "onAdFailedToLoad: ${loadAdError.message}")
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    mInterstitialAd = ad
                    counter = 0
                    Log.e("TAGInterMain", "onAdLoaded inter main: ")
                }
            })
        }
    }

    fun showInterstitialNew(activity: Activity, onAction: () -> Unit) {
        // The action runs at once when no ad is loaded, there is no network, or ads are disabled.
        if (mInterstitialAd == null || !activity.isInternetAvailable() || !AospCon.adsEnabled) return onAction()
        // If the remote settings are missing, this is false and the action runs without an ad.
        val isShowMainInterstitial =
            RemoteClient.remoteAdSettings?.mainInterstitialId?.value ?: false
        if (isShowMainInterstitial) {
            val appOpenLoadingDialog = AppOpenLoading(activity)
            appOpenLoadingDialog.show()
            isInterstitialShown = true
            // The 400 ms delay lets the loading dialog appear before the ad is shown.
            Handler(Looper.getMainLooper()).postDelayed({
                mInterstitialAd?.show(activity)
                mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {

                    override fun onAdDismissedFullScreenContent() {
                        onAction()
                        isInterstitialShown = false
                        // With the ad cleared, later calls fall through to onAction until the
                        // reload finishes.
                        mInterstitialAd = null
                        loadInterstitialAd(activity, fireBaseDelayTime)
                        // Epoch seconds after which the next ad may appear. For example, at 5000 s
                        // with a delay of 10, the value is 5010.
                        delayForNextAd = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + fireBaseDelayTime
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        isInterstitialShown = false
                        super.onAdFailedToShowFullScreenContent(adError)
                        Log.e("TAGInterMain", "onAdFailedToShowFullScreenContent: ${adError.message}")
                        onAction()
                        appOpenLoadingDialog.dismiss()
                        mInterstitialAd = null
                        loadInterstitialAd(activity, fireBaseDelayTime)
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        isInterstitialShown = true
                        // The dialog stays up another 200 ms after the ad appears, so the screen
                        // stays covered.
                        Handler(Looper.getMainLooper()).postDelayed(Runnable { appOpenLoadingDialog.dismiss() }, 200L)
                    }
                }

            }, 400)
        } else onAction()
    }

    companion object {


        /**
         * Set while the loading dialog or the ad is on screen, and cleared on close or failure.
         */
        var isInterstitialShown = false
        var adShown = false
        var delayForNextAd: Long = 0
        var onCloseCallback: (() -> Unit)? = null
        /**
         * Number of consecutive load failures, compared against 4 in onAdFailedToLoad.
         */
        var counter: Int = 0

        @Volatile
        private var instance: InterstitialTimer? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the instance exists, and
         * the second check inside the lock stops two threads from each creating one.
         */
        fun getInstance(): InterstitialTimer {
            return instance ?: synchronized(this) {
                instance ?: InterstitialTimer().also { instance = it }
            }
        }
    }
}
