/*
 * Builds the app's home screen: it applies the saved language, wires each feature tile to an
 * ad-gated navigation action, picks a native or banner ad for the home screen from remote config,
 * and prepares a rating sheet and an exit sheet. Feature taps share one running counter,
 * `adCounter`, which is passed to `showOddInterstitial` together with an action object for the
 * target screen and is then incremented. On Android 13 and later, opening notifications, and
 * arriving from splash or from `isFromPerToSUs`, first go through the POST_NOTIFICATIONS runtime
 * permission. Back presses never leave directly: they rebuild and show an exit sheet whose Exit
 * button calls `finishAffinity`.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.RatingBar
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.ads.BannerAdmobClass
import com.brivolia.voicetyping.keyboard.speechtotext.ads.refreshAd
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleManager
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocalePrefHelper
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleScreen
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityMainBinding
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.DialogExitBottomSheatBinding
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.RatingBottomSheetBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beGone
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beVisible
import com.brivolia.voicetyping.keyboard.speechtotext.helper.disableMultiClick
import com.brivolia.voicetyping.keyboard.speechtotext.helper.isAlreadyPurchased
import com.brivolia.voicetyping.keyboard.speechtotext.helper.isNetworkConnected
import com.brivolia.voicetyping.keyboard.speechtotext.helper.openActivity
import com.brivolia.voicetyping.keyboard.speechtotext.helper.shareApp
import com.brivolia.voicetyping.keyboard.speechtotext.utils.ConstraintsBanglaKb.setSafeOnClickListenerNew
import com.brivolia.voicetyping.keyboard.speechtotext.utils.checkNotificationPermissions
import com.brivolia.voicetyping.keyboard.speechtotext.utils.isFromPerToSUs
import com.brivolia.voicetyping.keyboard.speechtotext.utils.isFromSplash
import com.brivolia.voicetyping.keyboard.speechtotext.utils.notificationPermission
import com.brivolia.voicetyping.keyboard.speechtotext.utils.requestPermission
import com.brivolia.voicetyping.keyboard.speechtotext.utils.setFirstTimePreference
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.core.content.ContextCompat
import hindi.chat.keyboard.helper.showOddInterstitial
import hindi.chat.keyboard.remoteConfig.RemoteClient

class MainActivity : BaseClass() {
    /**
     * Inflated lazily on first access, which happens at `setContentView`, so every later `binding`
     * use refers to the view tree that is actually on screen.
     */
    private val binding: ActivityMainBinding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * Assigned in `handleRatingSheet` near the end of `onCreate`; the rate button's listener reads
     * it only on a click, which comes after `onCreate` has finished, so it is set by then.
     */
    lateinit var ratingDialog: BottomSheetDialog
    /**
     * Shared by every feature tile that goes through `showOddInterstitial`: the first such tap
     * passes 1, the second 2, and so on, whichever tiles are tapped; the localization tile and a
     * refused notification tap leave it unchanged.
     */
    private var adCounter = 1

    // Applies the saved app language before the activity is created
    override fun attachBaseContext(newBase: Context) {
        // The helper is initialised before its `preferences` are read, because this runs before
        // `onCreate` has set anything up.
        LocalePrefHelper.init(newBase)
        // Falls back to "en" when no language has been saved yet.
        val language = LocalePrefHelper.preferences.getString(
            "SELECTED_LANGUAGE", "en"
        )!!
        super.attachBaseContext(LocaleManager.setLocale(newBase, language))
    }

    private lateinit var ratingLayoutBinding: RatingBottomSheetBinding

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Kept hidden until `checkIfAdAllowed` decides which ad, if any, gets the slot.
        binding.clBannerAd.visibility = View.GONE
        setFirstTimePreference(false)
        binding.apply {
            checkUpdate(binding.keyboardCard)
            keyboardCard.setSafeOnClickListenerNew {
                Log.e("TAGmul", "onCreate: called mul")
                // The counter is passed as it stands and only then incremented, so the tap that
                // passes 1 is followed by one that passes 2.
                this@MainActivity.showOddInterstitial(adCounter, MainActivityOpenKeyboardSettingsFromCard(this@MainActivity))
                adCounter++
            }
            buttonSettings.setSafeOnClickListenerNew {
                Log.e("TAGmul", "onCreate: called mul ss")
                this@MainActivity.showOddInterstitial(adCounter, MainActivityOpenKeyboardSettingsFromButton(this@MainActivity))
                adCounter++
            }

            //This is for Toolbar Options
            toolbarMain.btnRate.setSafeOnClickListenerNew {
                ratingDialog.show()
                this@MainActivity.disableMultiClick(it)
            }
            toolbarMain.btnShare.setSafeOnClickListenerNew {
                shareApp(this@MainActivity)
                this@MainActivity.disableMultiClick(it)
            }

            llSpeechText.setSafeOnClickListenerNew {
                this@MainActivity.disableMultiClick(it)
                this@MainActivity.showOddInterstitial(adCounter, MainActivityOpenSpeechToText(this@MainActivity))
                adCounter++
            }
            llVoiceTranslator.setSafeOnClickListenerNew {
                this@MainActivity.disableMultiClick(it)
                this@MainActivity.showOddInterstitial(adCounter, MainActivityOpenVoiceTranslator(this@MainActivity))
                adCounter++
            }
            llKeyboardThemes.setSafeOnClickListenerNew {
                this@MainActivity.disableMultiClick(it)
                this@MainActivity.showOddInterstitial(adCounter, MainActivityOpenThemes(this@MainActivity))
                adCounter++
            }
            llAddPhotos.setSafeOnClickListenerNew {
                this@MainActivity.disableMultiClick(it)
                this@MainActivity.showOddInterstitial(adCounter, MainActivityOpenAddPhoto(this@MainActivity))
                adCounter++
            }
            llTextFonts.setSafeOnClickListenerNew {
                this@MainActivity.disableMultiClick(it)
                this@MainActivity.showOddInterstitial(adCounter, MainActivityOpenTextFonts(this@MainActivity))
                adCounter++
            }
            llTextOnPhotos.setSafeOnClickListenerNew {
                this@MainActivity.disableMultiClick(it)
                this@MainActivity.showOddInterstitial(adCounter, MainActivityOpenTextOnPhoto(this@MainActivity))
                adCounter++
            }

            llTextStatus.setSafeOnClickListenerNew {
                this@MainActivity.disableMultiClick(it)
                this@MainActivity.showOddInterstitial(adCounter, MainActivityOpenTextStatus(this@MainActivity))
                adCounter++
            }
            llImageStickers.setSafeOnClickListenerNew {
                this@MainActivity.disableMultiClick(it)
                this@MainActivity.showOddInterstitial(adCounter, MainActivityOpenStickerPacks(this@MainActivity))
                adCounter++
            }

            llNotification.setSafeOnClickListenerNew {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); below
                // that, the else branch opens notifications straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(
                            this@MainActivity, Manifest.permission.POST_NOTIFICATIONS
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // When the permission is missing, the tap only asks for it: no navigation
                        // happens and `adCounter` is not incremented, so the user must tap again
                        // after granting.
                        if (!this@MainActivity.checkNotificationPermissions(
                                notificationPermission
                            )
                        ) {
                            this@MainActivity.requestPermission(
                                notificationPermission, this@MainActivity
                            )
                        }
                    } else {
                        this@MainActivity.disableMultiClick(it)
                        this@MainActivity.showOddInterstitial(adCounter, MainActivityOpenNotificationsWithPermission(this@MainActivity))
                        adCounter++
                    }
                } else {
                    this@MainActivity.disableMultiClick(it)
                    this@MainActivity.showOddInterstitial(adCounter, MainActivityOpenNotificationsBeforeAndroid13(this@MainActivity))
                    adCounter++
                }
            }
            // Opens the language screen directly, with a slide transition, without going through
            // `showOddInterstitial` or changing `adCounter`.
            llLocalization.setSafeOnClickListenerNew {
                this@MainActivity.disableMultiClick(it)
                openActivity(LocaleScreen::class.java)
                overridePendingTransition(
                    R.anim.from_right_in, R.anim.from_left_out
                )
            }

            checkIfAdAllowed()
            // Hide the subscription icon only when remote config explicitly disables it
            val subscriptionActive: Boolean =
                RemoteClient.remoteAdSettings?.subscription?.value ?: true
            if (!subscriptionActive) {
                toolbarMain.subscription.beGone()
            }
            // Sets the icon's visibility from the purchase state: gone when already purchased,
            // visible otherwise.
            if (this@MainActivity.isAlreadyPurchased()) {
                toolbarMain.subscription.visibility = View.GONE
            } else {
                toolbarMain.subscription.visibility = View.VISIBLE
            }
            toolbarMain.subscription.setSafeOnClickListenerNew {
                openActivity(SubscriptionActivity::class.java)
                disableMultiClick(it)
            }
            // Builds `ratingDialog` here, after the rate button's listener was registered, which
            // works because the listener only reads it when clicked.
            handleRatingSheet()
            Log.d("Notification", "jhdsfjdcvkl $isFromPerToSUs     $isFromSplash")
            // Prompts for notifications on launch only once per entry from splash or
            // `isFromPerToSUs`. Both flags are cleared only when the permission is still missing,
            // so a user who already granted it leaves them set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && (isFromSplash || isFromPerToSUs)) {
                if (ContextCompat.checkSelfPermission(
                        this@MainActivity, Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Cleared before the request, so recreating the activity, for example on
                    // rotation, does not ask again.
                    isFromSplash = false
                    isFromPerToSUs = false
                    if (!this@MainActivity.checkNotificationPermissions(
                            notificationPermission
                        )
                    ) {
                        this@MainActivity.requestPermission(
                            notificationPermission, this@MainActivity
                        )
                    }
                }
            }
        }
    }

    /**
     * Tries the native ad first, then the collapsible banner, and hides the whole ad area if
     * neither applies. Each needs its remote flag to be true (a null counts as false), no
     * purchase, and a network connection. Example: native flag true but offline skips the native
     * branch; the banner branch fails for the same reason, so `conAdsLayout` ends up gone.
     */
    private fun checkIfAdAllowed() {
        val shouldNativeAd: Boolean = RemoteClient.remoteAdSettings?.homeNativeId?.value ?: false
        if (shouldNativeAd) {
            if (!isAlreadyPurchased() && isNetworkConnected()) {
                // The banner container is hidden so that only the native ad occupies the shared ad
                // area.
                binding.conAdsLayout.visibility = View.VISIBLE
                binding.clBannerAd.visibility = View.GONE
                refreshAd(
                    this,
                    binding.nativeAdLayout.shimmerContainerSetting,
                    R.layout.native_ad_small,
                    binding.nativeAdLayout.adFrame,
                    resources.getString(hindi.chat.keyboard.R.string.admob_native_home)
                )
                // Returns early so that the banner check below cannot also fill the same area.
                return
            }
        }

        val shouldBannerAd: Boolean = RemoteClient.remoteAdSettings?.homeBannerId?.value ?: false
        if (shouldBannerAd) {
            if (!isAlreadyPurchased() && isNetworkConnected()) {
                binding.conAdsLayout.visibility = View.VISIBLE
                // The banner branch hides the native layout instead, leaving `clBannerAd` as the
                // only visible child of `conAdsLayout`.
                binding.nativeAdLayout.root.visibility = View.GONE
                binding.clBannerAd.visibility = View.VISIBLE
                showCollapsableBanner()
                return
            }
        }
        binding.conAdsLayout.visibility = View.GONE

    }

    /**
     * Loads the home banner expanded at first (`isInitiallyCollapsed = false`), with the collapse
     * position set to "bottom", into `bannerAd`, using `topShimmerView` as the loading
     * placeholder.
     */
    private fun showCollapsableBanner() {
        val adUnitId = getString(hindi.chat.keyboard.R.string.banner_home_collapsible)
        BannerAdmobClass.loadCollapsibleBanner(
            context = this,
            activity = this,
            adUnitId = adUnitId,
            parentConstraintLayout = binding.conAdsLayout,
            mainConstraintLayout = binding.clBannerAd,
            shimmerLayout = binding.topShimmerView,
            frameLayout = binding.bannerAd,
            isInitiallyCollapsed = false,
            collapsePosition = "bottom"
        )
    }


    /**
     * Creates the rating bottom sheet once per `onCreate`; it is shown only by the toolbar rate
     * button.
     */
    private fun handleRatingSheet() {
        ratingDialog =
            BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        ratingLayoutBinding = RatingBottomSheetBinding.inflate(layoutInflater)
        ratingDialog.setContentView(ratingLayoutBinding.root)
        ratingLayoutBinding.ratingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { _, p1, _ ->
                if (p1.toInt() <= 4) {
                    ratingLayoutBinding.submitRating.text = getString(R.string.feedback)
                    ratingLayoutBinding.rateDesc.beGone()
                    ratingLayoutBinding.rateDesc.text = getString(R.string.rating_exp)
                } else {
                    ratingLayoutBinding.submitRating.text = getString(R.string.Continue)
                    ratingLayoutBinding.rateDesc.beVisible()
                    ratingLayoutBinding.rateDesc.text = getString(R.string.rating_exp)
                }

            }
        // Submission is handled by `MainActivitySubmitRating`, which receives the sheet binding
        // and this activity; Cancel only dismisses the sheet.
        ratingLayoutBinding.submitRating.setSafeOnClickListenerNew(
            MainActivitySubmitRating(
                ratingLayoutBinding, this
            )
        )
        ratingLayoutBinding.CancelBtn.setSafeOnClickListenerNew {
            ratingDialog.dismiss()
        }
    }

    private lateinit var exitSheetDialog: BottomSheetDialog
    private lateinit var exitBottomSheetBinding: DialogExitBottomSheatBinding
    /**
     * Inflates a fresh exit sheet on every back press, then hands off to `backPressHandling`,
     * which needs `exitBottomSheetBinding` already inflated. That is why it is called last.
     */
    private fun bottomSheetHandling() {
        exitSheetDialog =
            BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)

        exitBottomSheetBinding = DialogExitBottomSheatBinding.inflate(layoutInflater)
        exitSheetDialog.setContentView(exitBottomSheetBinding.root)
        exitBottomSheetBinding.CancelBtn .setSafeOnClickListenerNew{
            exitSheetDialog.dismiss()
        }

        exitBottomSheetBinding.exitBtn .setSafeOnClickListenerNew{
            exitSheetDialog.dismiss()
            // Finishes this activity and every activity below it in the same task.
            finishAffinity()
        }
        backPressHandling()
    }

    /**
     * Replaces the default back behaviour: the activity stays open until Exit is chosen on the
     * sheet.
     */
    override fun onBackPressed() {
        bottomSheetHandling()
    }

    /**
     * Unlike the home ad, the exit native ad checks only the remote flag and the purchase state,
     * not the network. When it is not shown, both the shimmer and the ad frame are hidden so the
     * sheet shows no empty placeholder.
     */
    private fun backPressHandling() {
        val showExitNativeAd =
            RemoteClient.remoteAdSettings?.exitNativeId?.value ?: false
        if (showExitNativeAd && !this@MainActivity.isAlreadyPurchased()) {
            refreshAd(
                this@MainActivity,
                exitBottomSheetBinding.nativeAdLayout.shimmerContainerSetting,
                R.layout.native_ad_small,
                exitBottomSheetBinding.nativeAdLayout.adFrame,
                resources.getString(hindi.chat.keyboard.R.string.admob_native_exit)
            )
        } else {
            exitBottomSheetBinding.nativeAdLayout.shimmerContainerSetting.beGone()
            exitBottomSheetBinding.nativeAdLayout.adFrame.beGone()
        }
        // Shows the sheet in either branch, whether or not an ad was requested.
        exitSheetDialog.show()
    }
}
