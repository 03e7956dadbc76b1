/*
 * Shows a splash screen that waits for remote config, decides from it which ads to preload and
 * display, and after a fixed delay reveals a start button that routes the user onward. The
 * remote-config callback does the ad setup and ends by observing subscription SKUs. The start
 * button reads the same remote ad settings to decide whether an ad plays first. It then sends
 * first-time users without microphone permission to PermissionActivity and everyone else through
 * navigateToMain. navigateToMain honours a "fromKeyboard" intent extra before falling back to the
 * notification, onboarding or main screen. The delayed reveal is posted on splashHandler, which
 * onDestroy clears.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.ads.BannerAdmobClass
import com.brivolia.voicetyping.keyboard.speechtotext.ads.InterstitialAdSplash
import com.brivolia.voicetyping.keyboard.speechtotext.ads.OpenApp
import com.brivolia.voicetyping.keyboard.speechtotext.ads.OpenAppSplash
import com.brivolia.voicetyping.keyboard.speechtotext.ads.refreshAd
import com.brivolia.voicetyping.keyboard.speechtotext.ads.isOpenAppInit
import com.brivolia.voicetyping.keyboard.speechtotext.app.MyApplication
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleManager
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocalePrefHelper
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivitySplashBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.Constants
import com.brivolia.voicetyping.keyboard.speechtotext.helper.SharedPref
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beInVisible
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beVisible
import com.brivolia.voicetyping.keyboard.speechtotext.helper.disableMultiClick
import com.brivolia.voicetyping.keyboard.speechtotext.helper.isAlreadyPurchased
import com.brivolia.voicetyping.keyboard.speechtotext.helper.isNetworkConnected
import com.brivolia.voicetyping.keyboard.speechtotext.helper.openActivity
import com.brivolia.voicetyping.keyboard.speechtotext.helper.updateSubscriptionStatus
import com.brivolia.voicetyping.keyboard.speechtotext.subscription.ViewModelPremium
import com.brivolia.voicetyping.keyboard.speechtotext.utils.getFirstTimePreference
import com.brivolia.voicetyping.keyboard.speechtotext.utils.isFromSplash
import com.brivolia.voicetyping.keyboard.speechtotext.utils.TinyDB
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import hindi.chat.keyboard.ads.InterstitialTimer
import hindi.chat.keyboard.helper.AD_COLOR
import hindi.chat.keyboard.helper.setBannerRemote
import hindi.chat.keyboard.helper.setPurchased
import hindi.chat.keyboard.remoteConfig.RemoteClient
import hindi.chat.keyboard.util.AospCon

@Suppress("DEPRECATION")
class SplashActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so every later
     * binding access reuses the same view tree.
     */
    private val binding: ActivitySplashBinding by lazy { ActivitySplashBinding.inflate(layoutInflater) }

    // View model resolved lazily through Koin on first access
    private val premiumViewModel: ViewModelPremium by lazy(
        LazyThreadSafetyMode.NONE,
        SplashActivityGetPremiumViewModel(
            this,
            null,
            SplashActivityGetViewModelOwner(this),
            null
        )
    )
    /**
     * Read once in onCreate from the "Notification" preference. It is consulted only in
     * navigateToMain's fallback, where it takes priority over the first-time check.
     */
    private var isFromNotification: Boolean = false
    var sharedPref: SharedPref? = null
    var tinyDB: TinyDB? = null

    // Delay in milliseconds before the start button is shown
    private val SPLASH_TIME: Int = 10000
    /**
     * Bound to the main looper so the delayed runnable can touch views directly; onDestroy removes
     * anything still queued here.
     */
    private val splashHandler = Handler(Looper.getMainLooper())

    /**
     * Applies the stored language before the activity's resources exist, falling back to "en" when
     * "SELECTED_LANGUAGE" was never saved.
     */
    override fun attachBaseContext(newBase: Context) {
        LocalePrefHelper.init(newBase)
        val lang = LocalePrefHelper.getPreferences().getString("SELECTED_LANGUAGE", "en") as String
        super.attachBaseContext(LocaleManager.setLocale(newBase, lang))
    }

    override fun onResume() {
        super.onResume()
        // Hides the banner container every time the activity resumes, including a banner the
        // remote-config callback made visible earlier.
        binding.clBannerAd.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        sharedPref = SharedPref(this)
        isFromNotification = sharedPref!!.getBoolean("Notification", false)!!

        with(binding) {
            // Constructed only for whatever its constructor does with this activity; the instance
            // is not kept.
            Constants(this@SplashActivity)

            sharedPref?.putBoolean("FromSplash", true)

            // With SPLASH_TIME at 10000 this fires 10 s after onCreate. It fires whether or not
            // remote config or any ad has finished loading, so the button can appear before the ad
            // choices are made.
            splashHandler.postDelayed({
                btnStarted.beVisible()
                loadingAnimation.beInVisible()
            }, SPLASH_TIME.toLong())

            btnStarted.setOnClickListener {
                // A null settings object or flag counts as false through == true. For example,
                // interstitial on, RECORD_AUDIO missing and first run: the interstitial plays,
                // then PermissionActivity opens. Interstitial on with permission granted:
                // navigateToMain runs directly and shows the splash interstitial there instead.
                val hasSplashInterstitialPermission =
                    RemoteClient.getRemoteAdSettings()?.splashInterstitialId?.value == true
                if (hasSplashInterstitialPermission) {
                    if (!this@SplashActivity.hasPermissions()) {
                        if (this@SplashActivity.getFirstTimePreference()) {
                            InterstitialAdSplash.getInstance().showSplashInterstitialAd(this@SplashActivity) {
                                this@SplashActivity.openActivity(PermissionActivity::class.java)
                            }
                        } else {
                            navigateToMain()
                        }
                    } else {
                        navigateToMain()
                    }
                } else {
                    val hasSplashOpenApp =
                        RemoteClient.getRemoteAdSettings()?.openAppSplashId?.value == true
                    if (hasSplashOpenApp) {
                        // In this branch no permission or first-time check runs here; what happens
                        // after the ad is left entirely to the SplashActivityOpenNextScreen
                        // object.
                        OpenAppSplash.getInstance().showOpenAd(
                            this@SplashActivity,
                            SplashActivityOpenNextScreen(this@SplashActivity)
                        )
                    } else {
                        // Neither splash ad is enabled, so this applies the same permission and
                        // first-time routing as the interstitial branch, with no ad before
                        // PermissionActivity.
                        if (!this@SplashActivity.hasPermissions()) {
                            if (this@SplashActivity.getFirstTimePreference()) {
                                this@SplashActivity.openActivity(PermissionActivity::class.java)
                            } else {
                                navigateToMain()
                            }
                        } else {
                            navigateToMain()
                        }
                    }

                }
                this@SplashActivity.disableMultiClick(it)
            }

            // Everything that depends on remote values lives in this callback. The ad setup inside
            // the purchase check is skipped for purchasers, but the native/banner block and
            // initPremium below run for everyone.
            RemoteClient.getSplashRemoteConfig(this@SplashActivity) { data ->
                Log.e("remoteData", data.toString())
                Log.e("remoteData", "pur ${isAlreadyPurchased()}")
                if (!isAlreadyPurchased()) {

                    // These flags are only ever set to true here; nothing in this activity clears
                    // them when openAppId is false.
                    if (data.openAppId.value) {
                        val app = MyApplication.context as MyApplication
                        MyApplication.appOpen = OpenApp(app)
                        isOpenAppInit = true
                        AospCon.adsEnabled= true
                    }

                    Log.e("remoteData", "app open ${data.openAppId.value}")
                    Log.e("remoteData", "app  inter ${data.splashInterstitialId.value}")
                    Log.e("remoteData", "app open sp ${data.openAppSplashId.value}")
                    AD_COLOR = data.adColor.adColor


                    // Only one splash ad is preloaded. When both flags are on, the interstitial
                    // wins, matching the order the start button checks them.
                    if (data.splashInterstitialId.value) {
                        Log.e("intrApp", "inter true")

                        InterstitialAdSplash.getInstance().loadSplashInterstitialAd(this@SplashActivity)
                    } else if (data.openAppSplashId.value) {
                        Log.e("intrApp", "app open  true")

                        OpenAppSplash.getInstance().loadOpenAd(
                            this@SplashActivity,
                            this@SplashActivity.resources.getString(hindi.chat.keyboard.R.string.app_open_splash)
                        )
                    }

                    // Writes the banner flag in both cases, so a true stored by an earlier launch
                    // is overwritten with false.
                    if (data.keyboardBannerId.value) {
                        this@SplashActivity.setBannerRemote(true)
                    } else {
                        this@SplashActivity.setBannerRemote(false)
                    }
                    // The remote adTime value is passed straight to the timer-driven interstitial
                    // loader; it is also logged below whether or not this branch runs.
                    if (data.mainInterstitialId.value) {
                        InterstitialTimer.getInstance().loadInterstitialAd(
                            this@SplashActivity,
                            data.adTimer.adTime
                        )
                    }
                    Log.d("AdsTime", data.adTimer.adTime.toLong().toString())
                }


                with(binding) {
                    // Native takes precedence over banner. The native branch checks only
                    // splashNativeId, while the banner branch also requires a network connection
                    // and no purchase.
                    if (data.splashNativeId.value) {
                        Log.e("TAGis true", "onCreate:native ")
                        nativeAdLayout.root.visibility = View.VISIBLE
                        clBannerAd.visibility = View.GONE
                        refreshAd(
                            this@SplashActivity,
                            nativeAdLayout.shimmerContainerSetting,
                            R.layout.native_ad_small,
                            nativeAdLayout.adFrame,
                            resources.getString(hindi.chat.keyboard.R.string.admob_native_splash)
                        )

                    } else {

                        if (data.splashBanner.value && this@SplashActivity.isNetworkConnected() && !isAlreadyPurchased()) {
                            Log.e("TAGis true", "onCreate: banner ")
                            nativeAdLayout.root.visibility = View.GONE
                            clBannerAd.visibility = View.VISIBLE
                            displayBanner()
                        } else {
                            Log.e("TAGis true", "onCreate: banner else ")

                            // When neither ad type applies, the whole ad area is hidden rather
                            // than only the banner container.
                            layoutsForAds.visibility = View.GONE
                        }
                    }
                }
                // Subscription observation starts only once remote config has answered, because
                // this call sits inside the callback.
                initPremium()
            }


            // A failed token request is silently ignored, and a successful one is only logged.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@OnCompleteListener
                }
                Log.d("onCreated", "onCreate: " + task.result)
            })
        }

    }


    private fun displayBanner() {
        // The caller has already made clBannerAd visible. The loader receives the outer ad layout,
        // its container, the shimmer placeholder and the banner view.
        BannerAdmobClass.loadAdaptiveBannerAdBanner(this,
            getString(hindi.chat.keyboard.R.string.banner_splash),
            binding.layoutsForAds,
            binding.clBannerAd,
            binding.topShimmerView,
            binding.bannerAd)
    }


    /**
     * Returns true only when RECORD_AUDIO is granted; both SDK branches perform that same check.
     */
    fun Context.hasPermissions(): Boolean {
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    internal fun navigateToMain() {
        // Set before any routing, so it is true even when a keyboard extra causes an early return
        // below.
        isFromSplash = true
        // For example, "fromVoiceKeyboard" opens VoiceTranslatorActivity with fromKb=true,
        // finishes and returns, so no splash interstitial is shown. A missing extra or an
        // unrecognised value falls through to the ad path.
        intent.getStringExtra("fromKeyboard")?.let { extras ->
            when (extras) {
                "fromFontKeyboard" -> {
                    startActivity(Intent(this@SplashActivity, TextFontsActivity::class.java).apply {
                        putExtra("fromKb", true)
                    })
                    finish()
                    return
                }

                "fromTextPhotoKeyboard" -> {
                    startActivity(Intent(this@SplashActivity, TextOnPhotoActivity::class.java).apply {
                        putExtra("fromKb", true)
                    })
                    finish()
                    return
                }

                "fromVoiceKeyboard" -> {
                    startActivity(Intent(this@SplashActivity, VoiceTranslatorActivity::class.java).apply {
                        putExtra("fromKb", true)
                    })
                    finish()
                    return
                }

                "fromPermissionKeyboard" -> {
                    startActivity(Intent(this@SplashActivity, PermissionActivity::class.java).apply {
                        putExtra("fromKb", true)
                    })
                    finish()
                    return
                }

                "fromSpeechKeyboard" -> {
                    startActivity(Intent(this@SplashActivity, SpeechToTextActivity::class.java).apply {
                        putExtra("fromKb", true)
                    })
                    finish()
                    return
                }

            }
        }
        // Navigation happens only inside the ad's completion callback. The notification flag wins
        // first; otherwise a first run goes to EnableKeyboardScreen with fromSplash=true, and any
        // other run goes to MainActivity.
        InterstitialAdSplash.getInstance().showSplashInterstitialAd(this) {
            if (isFromNotification) {
                startActivity(Intent(this@SplashActivity, NotificationActivity::class.java))
                finish()
            } else {
                if (this@SplashActivity.getFirstTimePreference()) {
                    startActivity(Intent(this@SplashActivity, EnableKeyboardScreen::class.java).apply {
                        putExtra("fromSplash", true)
                    })
                } else {
                    startActivity(Intent(this@SplashActivity, MainActivity::class.java))
                }
                finish()
            }
        }
    }


    private fun initPremium() {
        // Only the three remove-ads SKUs affect status, and a non-purchasable one counts as an
        // active subscription. Each matching purchasable SKU writes false, but the first
        // non-purchasable match writes true and stops the loop. So [monthly purchasable, yearly
        // not] ends true, and an empty list or a list of other SKUs leaves the status untouched.
        premiumViewModel.subSkuDetailsModelListLiveData.observe(this) {
            for (item in it) {
                if (item.sku == "sku_monthly_removeads" ||
                    item.sku == "sku_yearly_removeads" ||
                    item.sku == "sku_weekly_removeads"
                ) {
                    if (!item.canPurchase) {
                        updateSubscriptionStatus(this, true)
                        setPurchased(true)
                        break
                    } else {
                        updateSubscriptionStatus(this, false)
                        setPurchased(false)
                    }
                }
            }

        }
    }

    override fun onDestroy() {
        // Drops the pending button reveal so it cannot run against a destroyed activity's views.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
