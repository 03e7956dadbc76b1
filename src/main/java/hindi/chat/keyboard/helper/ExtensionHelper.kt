/*
 * Gathers Context and Activity extensions for the keyboard app: a Bengali subtype builder, flags
 * kept in the "PREFERENCE_NAME" preferences, adaptive banner loading and interstitial gating. The
 * interstitial helpers check the network, isPurchased and RemoteClient.remoteAdSettings, then
 * choose between counter parity and a time-based mode that defers to showAdAfterTime and
 * InterstitialTimer. Every branch that skips an ad still invokes the caller's callback, so callers
 * can put their next step there unconditionally. The remaining helpers cover connectivity, spinner
 * swapping, rating, sharing and a cached preferences handle.
 */
package hindi.chat.keyboard.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.Toast

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration

import hindi.chat.keyboard.R
import hindi.chat.keyboard.ads.AdaptiveAds
import hindi.chat.keyboard.ads.InterstitialTimer
import hindi.chat.keyboard.common.FlorisLocale
import hindi.chat.keyboard.ime.core.Subtype
import hindi.chat.keyboard.ime.core.SubtypeLayoutMap
import hindi.chat.keyboard.remoteConfig.RemoteClient

import java.util.concurrent.TimeUnit

/**
 * Mutable top-level colour string in #RRGGBB form that any code in the process can read or
 * reassign.
 */
var AD_COLOR = "#FF9800"

/**
 * Builds a subtype with id -1 and the English locale; isShift picks bengali_shift over bengali and
 * defaults to the unshifted layout.
 */
fun getBanglaSubtype(isShift: Boolean = false): Subtype {
    return Subtype(
        -1,
        FlorisLocale.ENGLISH,
        "appender",
        "\$default",
        SubtypeLayoutMap(if (isShift) "bengali_shift" else "bengali")
    )
}

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Written with apply(), so the in-memory value changes at once and the disk write happens later;
 * getBannerRemote returns true until this has been called.
 */
fun Context.setBannerRemote(value: Boolean) {
    val preferences = getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
    val editor = preferences.edit()
    editor.putBoolean("BANNER_KEY", value)
    editor.apply()
}

fun Context.getBannerRemote(): Boolean {
    val preferences = getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
    return preferences.getBoolean("BANNER_KEY", true)
}

/**
 * Returns false when the flag was never saved; setPurchased writes the same key with apply().
 */
fun Context.isPurchased(): Boolean {
    val preferences = getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
    return preferences.getBoolean("isPurchased", false)
}

fun Context.setPurchased(value: Boolean) {
    val preferences = getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE)
    val editor = preferences.edit()
    editor.putBoolean("isPurchased", value)
    editor.apply()
}

/**
 * Each call creates a new AdView and adds it to bannerLayout; earlier children stay in place.
 */
fun Context.showBanner(bannerLayout: FrameLayout) {
    val ads = AdaptiveAds(this)
    val adView = AdView(this)
    adView.apply {
        adUnitId = getString(R.string.key_board_admob_banner_id)
        bannerLayout.addView(adView)

        //testDevice
        val testDevices: MutableList<String> = ArrayList()
        testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val requestConfiguration =
            RequestConfiguration.Builder().setTestDeviceIds(testDevices).build()
        // setRequestConfiguration is global to MobileAds, so this test-device list applies to this
        // request and to every later one in the process.
        MobileAds.setRequestConfiguration(requestConfiguration)

        // The size must be set before loadAd; the adaptive width comes from AdaptiveAds.
        adSize = ads.adSize
        loadAd(AdRequest.Builder().build())
        adListener = object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
            }
        }
    }
}

/**
 * Uses the same load path as showBanner, but the shimmer placeholder stays until onAdLoaded hides
 * it and reveals bannerLayout.
 */
fun Context.showBannerNew(bannerLayout: FrameLayout, shimmerFrameLayout: ShimmerFrameLayout) {
    val ads = AdaptiveAds(this)
    val adView = AdView(this)
    adView.apply {
        adUnitId = getString(R.string.key_board_admob_banner_id)
        bannerLayout.addView(adView)

        //testDevice
        val testDevices: MutableList<String> = ArrayList()
        testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val requestConfiguration =
            RequestConfiguration.Builder().setTestDeviceIds(testDevices).build()
        MobileAds.setRequestConfiguration(requestConfiguration)

        adSize = ads.adSize
        loadAd(AdRequest.Builder().build())
        adListener = object : AdListener() {
            override fun onAdLoaded() {
                shimmerFrameLayout.visibility = View.GONE
                bannerLayout.visibility = View.VISIBLE
                super.onAdLoaded()
            }

            override fun onAdClicked() {
                super.onAdClicked()
            }

            override fun onAdClosed() {
                super.onAdClosed()
            }

            // On failure the ad view is removed and bannerLayout is hidden, but the shimmer's
            // visibility is left as it was.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                bannerLayout.removeAllViews()
                bannerLayout.visibility = View.GONE
            }
        }
    }
}

/**
 * Shows an ad only if remote settings exist, both mainInterstitialId and timeBasedAds are on, a
 * network is reported, the user has not purchased and the clock has reached delayForNextAd; any
 * other case calls onAdClosed at once.
 */
fun showAdAfterTime(activity: Activity, onAdClosed: () -> Unit) {
        RemoteClient.remoteAdSettings?.let {
            if (it.mainInterstitialId.value && it.timeBasedAds.value) {
                if (activity.isInternetAvailable() && !activity.isPurchased()) {
                    // Compared as epoch seconds. For example, with delayForNextAd at 1000 and the
                    // clock at 999, the else branch runs and the callback fires with no ad.
                    if (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) >= InterstitialTimer.delayForNextAd) {
                        InterstitialTimer.getInstance().showInterstitialNew(activity) {
                            onAdClosed.invoke()
                        }
                    } else {
                        onAdClosed.invoke()
                    }
                } else {
                    onAdClosed.invoke()
                }
            } else {
                onAdClosed.invoke()
            }
        } ?: onAdClosed.invoke()
    }

/**
 * In time-based mode the counter is ignored and showAdAfterTime decides, repeating the network and
 * purchase checks. Otherwise even counters such as 0 or 2 show an ad and 3 goes straight to
 * onClosed; this parity path does not read mainInterstitialId.
 */
fun Activity.showEvenInterstitial(adCounter: Int, onClosed: () -> Unit) {
    if (isInternetAvailable() && !isPurchased()) {
        RemoteClient.remoteAdSettings?.let {
            if (it.timeBasedAds.value) {
                showAdAfterTime(this) {
                    onClosed.invoke()
                }
            } else {
                if (adCounter.isEven()) {
                    InterstitialTimer.getInstance().showInterstitialNew(this) {
                        onClosed.invoke()
                    }
                } else {
                    onClosed.invoke()
                }
            }
        } ?: onClosed.invoke()
    } else onClosed.invoke()
}

/**
 * Uses %, so negatives work too: -4 % 2 is 0, which counts as even, and -3 % 2 is -1, which isOdd
 * still counts as odd because it tests != 0.
 */
fun Int.isEven() = (this % 2) == 0
fun Int.isOdd() = (this % 2) != 0

/**
 * Ignores counters and the time gate; only connectivity, purchase state and mainInterstitialId
 * decide whether InterstitialTimer is asked to show an ad.
 */
fun Activity.showEveryTimeInterstitial(onClosed: () -> Unit) {
    if (isInternetAvailable() && !isPurchased()) {
        RemoteClient.remoteAdSettings?.let {
            if (it.mainInterstitialId.value) {
                InterstitialTimer.getInstance().showInterstitialNew(this) {
                    onClosed.invoke()
                }
            } else {
                onClosed.invoke()
            }
        } ?: onClosed.invoke()
    } else onClosed.invoke()
}

/**
 * Works like showEvenInterstitial but for odd counters, so 1 and 3 show an ad. In time-based mode
 * it requires mainInterstitialId before delegating, and showAdAfterTime checks that flag again.
 */
fun Activity.showOddInterstitial(adCounter: Int, onClosed: () -> Unit) {
    if (isInternetAvailable() && !isPurchased()) {
        RemoteClient.remoteAdSettings?.let {
            if (it.timeBasedAds.value) {
                if (it.mainInterstitialId.value) {
                    showAdAfterTime(this) {
                        onClosed.invoke()
                    }
                } else {
                    onClosed.invoke()
                }
            } else {
                if (adCounter.isOdd()) {
                    InterstitialTimer.getInstance().showInterstitialNew(this) {
                        onClosed()
                    }
                } else {
                    onClosed()
                }
            }
        } ?: onClosed()
    } else {
        onClosed()
    }
}

/**
 * activeNetworkInfo is deprecated, hence the suppression. A connecting network counts as
 * available, and no active network gives false.
 */
@Suppress("DEPRECATION")
fun Context.isInternetAvailable(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val info = cm.activeNetworkInfo
    return (info != null && info.isConnectedOrConnecting)
}

/**
 * Saves this spinner's position first; without it, the second setSelection would copy the value
 * that was just overwritten.
 */
fun Spinner.swapLang(outputSpinner: Spinner) {
    val posText = this.selectedItemPosition
    this.setSelection(outputSpinner.selectedItemPosition)
    outputSpinner.setSelection(posText)
}

/**
 * Opens the store listing for this package through a market URI; if no app handles it,
 * ActivityNotFoundException is caught and a toast is shown instead of a crash.
 */
fun Activity.rateUs() {
    val uri: Uri = Uri.parse("market://details?id=" + this.packageName)
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
    }
}

/**
 * Sends plain text through a chooser; trimIndent drops the blank first and last lines of the
 * message.
 */
fun Context.shareApp() {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, "Bengali Voice Keyboard")
    val shareMessage = ("\n            " +
            "\nLet me recommend you this application\n\n" +
            "https://play.google.com/store/apps/details?id=com.aospkeyboardtesting\n         ").trimIndent()
    intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
    startActivity(Intent.createChooser(intent, "choose one"))
}

/**
 * Process-wide cache behind myPreferences, filled by whichever Context asks first.
 */
private var prefs: SharedPreferences? = null


/**
 * "mySharedPrefs" preferences, opened once and cached
 **/
val Context.myPreferences: SharedPreferences
    get() {
        if (prefs == null)
            prefs = this.getSharedPreferences(
                "mySharedPrefs",
                Context.MODE_PRIVATE
            )

        // The !! holds because the branch above assigns prefs whenever it was null.
        return prefs!!
    }

/**
 * helper function to avoid repeating edit commit boiler plate
 **/
inline fun SharedPreferences.editPrefs(crossinline editor: (editor: SharedPreferences.Editor) -> Unit) {
    // Runs the lambda on a single Editor and then calls apply(), so all its writes are saved
    // together and asynchronously; crossinline keeps the lambda from using a non-local return.
    this.edit().apply { editor(this) }.apply()
}
