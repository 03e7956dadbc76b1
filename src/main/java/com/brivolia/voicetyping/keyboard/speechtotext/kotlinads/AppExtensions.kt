/*
 * Extension functions on Context, Service, Activity and View that an ad-supported app calls for
 * banners, counted interstitials, sharing and a rate-us dialog. Banners try an AdMob adaptive
 * banner in a caller-supplied FrameLayout and, if it fails to load, swap in a Facebook Audience
 * Network banner in the same container. Each interstitial helper bumps its own counter in
 * AdsConstants and hands off to the InterstitialAdUpdated singleton when the counter reaches its
 * limit. These counters live in a shared object, so every call site that uses one helper advances
 * the same count. The rate dialog sends users to the Play Store or to email, depending on the star
 * rating.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.kotlinads

import android.animation.Animator
import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.airbnb.lottie.LottieAnimationView
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.facebook.ads.AdSize
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.willy.ratingbar.BaseRatingBar
import com.willy.ratingbar.ScaleRatingBar

/**
 * Builds an AdMob banner inside the given container and loads it, falling back to a Facebook
 * banner in the same container when the request fails.
 */
fun Context.showBanner(adViewBanner: FrameLayout) {
    val adaptiveAds = AdaptiveAds(this)

    val adView = AdView(this)
    adView.adUnitId = this.getString(R.string.admobBanner_id)
    adView.adSize = adaptiveAds.adSize
    // The AdView is attached before loading, so the container shows it as soon as an ad arrives.
    adViewBanner.addView(adView)
    val adRequest = AdRequest.Builder().build()
    adView.loadAd(adRequest)

    adView.adListener = object : AdListener() {
        override fun onAdLoaded() {
            Log.e("bannerMSg", "bannerLoaded")
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            // Code to be executed when an ad request fails.
            adViewBanner.removeAllViews()
            facebookBanner(adViewBanner)

        }

        override fun onAdOpened() {
            // Code to be executed when an ad opens an overlay that
            // covers the screen.
        }

        override fun onAdClicked() {
            // Code to be executed when the user clicks on an ad.
        }

        override fun onAdClosed() {
            // Code to be executed when the user is about to return
            // to the app after tapping on an ad.
        }
    }


}

/**
 * Same flow as showBanner, but receives a Service so it can run from the keyboard service, which
 * has no Activity.
 */
fun Service.showBannerKeyboard(adViewBanner: FrameLayout) {
    val adaptiveAds = AdaptiveAds(this)

    val adView = AdView(this)
    adView.adUnitId = this.getString(R.string.admobBanner_id)
    adView.adSize = adaptiveAds.adSize
    adViewBanner.addView(adView)
    val adRequest = AdRequest.Builder().build()
    adView.loadAd(adRequest)

    adView.adListener = object : AdListener() {
        override fun onAdLoaded() {
            Log.e("bannerMSg", "bannerLoaded")
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            // Code to be executed when an ad request fails.
            adViewBanner.removeAllViews()
            facebookBanner(adViewBanner)

        }

        override fun onAdOpened() {
            // Code to be executed when an ad opens an overlay that
            // covers the screen.
        }

        override fun onAdClicked() {
            // Code to be executed when the user clicks on an ad.
        }

        override fun onAdClosed() {
            // Code to be executed when the user is about to return
            // to the app after tapping on an ad.
        }
    }


}


/**
 * Sends a plain-text share intent containing a Play Store link built from this app's package name,
 * with no chooser and no error handling.
 */
fun Context.shareApp() {
    val i = Intent()
    i.action = Intent.ACTION_SEND
    i.putExtra(
        Intent.EXTRA_TEXT,
        "Check out this Bangla Keyboard and Translator : https://play.google.com/store/apps/details?id=$packageName"
    )
    i.type = "text/plain"
    this.startActivity(i)
}

/**
 * Shows an interstitial on every second call, and only when the launching intent carries
 * AdsConstants.AdKey set to true; otherwise the counter is left untouched.
 */
fun Activity.showEvenAds() {
    val showAdEven = intent.getBooleanExtra(AdsConstants.AdKey, false)
    if (showAdEven) {
        // Starting from 0, the first qualifying call raises adCountEven to 1 and the second shows
        // the ad and resets it to 0.
        if (AdsConstants.adCountEven == 1) {
            AdsConstants.adCountEven = 0
            showInterstitialAds()
        } else {
            AdsConstants.adCountEven++
        }
    }
}

/**
 * Shows an interstitial on every fourth call: starting from 0, calls one to three raise the
 * counter to 3 and the fourth shows the ad and resets it.
 */
fun Activity.showAdAfterFourthSpeakAndTranslate() {
    if (AdsConstants.adCountFourthSpeakAndTranslate == 3) {
        AdsConstants.adCountFourthSpeakAndTranslate = 0
        showInterstitialAds()
    } else {
        AdsConstants.adCountFourthSpeakAndTranslate++
    }
}

/**
 * Works like the speak-and-translate counter but keeps its own count, so the two features do not
 * advance each other.
 */
fun Activity.showAdAfterFourthSpeechToText() {
    if (AdsConstants.adCountFourthSpeechToText == 3) {
        AdsConstants.adCountFourthSpeechToText = 0
        showInterstitialAds()
    } else {
        AdsConstants.adCountFourthSpeechToText++
    }
}

/**
 * The limit is 2, so starting from 0 every third call shows an interstitial.
 */
fun Activity.showAdSaveImageThird() {
    if (AdsConstants.adCountSaveImagesThird == 2) {
        AdsConstants.adCountSaveImagesThird = 0
        showInterstitialAds()
    } else {
        AdsConstants.adCountSaveImagesThird++
    }
}


/**
 * Adds a Facebook Audience Network 50dp-high banner to the container and loads it; it is used as
 * the fallback when the AdMob banner fails.
 */
fun Context.facebookBanner(adViewBanner: FrameLayout) {
    val adView = com.facebook.ads.AdView(
        this, this.resources.getString(R.string.fbBannaradtestid),
        AdSize.BANNER_HEIGHT_50
    )

    adViewBanner.addView(adView)
    adView.loadAd()
}

/**
 * Every counted helper ends here; this just passes the current Activity to the singleton's
 * showInterstitialAdNew.
 */
fun Activity.showInterstitialAds() {
    val mInterstitialAd = InterstitialAdUpdated.getInstance()
    mInterstitialAd.showInterstitialAdNew(this)
}


/**
 * Shares arbitrary text through a system chooser; any exception from starting the activity is
 * printed and otherwise ignored.
 */
fun Context.shareStatus(text: String) {
    try {
        val i = Intent()
        i.action = Intent.ACTION_SEND
        i.putExtra(
            Intent.EXTRA_TEXT, text
        )
        i.type = "text/plain"
        this.startActivity(Intent.createChooser(i, "Share to.."))
    } catch (e: java.lang.Exception) {
        // Show that some error occurred
        e.printStackTrace()
    }
}


/**
 * Builds and shows the rating dialog; the cross button's label also picks its behaviour, because
 * the label "Exit" closes the whole app.
 */
fun Activity.showRateUsDialog(crossButtonText: String) {
    // Declared before the click listeners that capture it, and assigned only after the builder
    // creates the dialog, so the listeners can dismiss it once the user taps.
    var alertDialog: AlertDialog? = null
    // Set by the rating listener and read by the main button: true sends the user to the store,
    // false opens the feedback email.
    var isRate = false
    val inflater = LayoutInflater.from(this)
    val builder = AlertDialog.Builder(this)

    val dialogView: View =
        inflater.inflate(R.layout.layout_rate_dialog, null)

    dialogView.findViewById<Button>(R.id.dialogCross).text = crossButtonText
    dialogView.findViewById<LottieAnimationView>(R.id.ratingLottie).resumeAnimation()
    dialogView.findViewById<LottieAnimationView>(R.id.ratingLottie).speed = 1f

    // Tapping the animation reveals the rating bar right away instead of waiting for the timed
    // swap below.
    dialogView.findViewById<LottieAnimationView>(R.id.ratingLottie).setOnClickListener {
        dialogView.findViewById<LottieAnimationView>(R.id.ratingLottie).beGone()
        dialogView.findViewById<ScaleRatingBar>(R.id.ratingBar).beVisible()
        dialogView.findViewById<LottieAnimationView>(R.id.ratingLottie).pauseAnimation()

    }

    // Swap the animation for the rating bar after a short delay
    Handler(Looper.getMainLooper()).postDelayed({

        // Makes the same swap as the tap handler; if the user has already tapped, this only sets
        // the same visibility again.
        dialogView.findViewById<LottieAnimationView>(R.id.ratingLottie).beGone()
        dialogView.findViewById<ScaleRatingBar>(R.id.ratingBar).beVisible()
        dialogView.findViewById<LottieAnimationView>(R.id.ratingLottie).pauseAnimation()
    }, 2700)

    val listener: Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    dialogView.findViewById<LottieAnimationView>(R.id.ratingLottie).addAnimatorListener(listener)


    // The rating is matched against the exact values 1 to 5; only 5 stars sets isRate to true, so
    // a 4-star rating still leads to the feedback email.
    dialogView.findViewById<ScaleRatingBar>(R.id.ratingBar).setOnRatingChangeListener(
        BaseRatingBar.OnRatingChangeListener { ratingBar, rating, fromUser ->
            when (rating) {
                // One and two stars show identical text and emoji; three stars differs only in the
                // emoji.
                1f -> {
                    dialogView.findViewById<Button>(R.id.dialogRateBtn).text =
                        this@showRateUsDialog.getString(R.string.feedback)
                    dialogView.findViewById<TextView>(R.id.likeOurAppText).beGone()
                    isRate = false
                    dialogView.findViewById<TextView>(R.id.happyText).text = "Oh, no!"
                    dialogView.findViewById<TextView>(R.id.rateUSText).text =
                        "Please leave us some feedback."
                    dialogView.findViewById<TextView>(R.id.happyText).beVisible()
                    dialogView.findViewById<TextView>(R.id.rateUSText).beVisible()
                    dialogView.findViewById<ImageView>(R.id.emoji)
                        .setImageResource(R.drawable.emoji2)
                }
                2f -> {
                    dialogView.findViewById<Button>(R.id.dialogRateBtn).text =
                        this@showRateUsDialog.getString(R.string.feedback)
                    dialogView.findViewById<TextView>(R.id.likeOurAppText).beGone()
                    isRate = false
                    dialogView.findViewById<TextView>(R.id.happyText).text = "Oh, no!"
                    dialogView.findViewById<TextView>(R.id.rateUSText).text =
                        "Please leave us some feedback."
                    dialogView.findViewById<TextView>(R.id.happyText).beVisible()
                    dialogView.findViewById<TextView>(R.id.rateUSText).beVisible()
                    dialogView.findViewById<ImageView>(R.id.emoji)
                        .setImageResource(R.drawable.emoji2)
                }
                3f -> {
                    dialogView.findViewById<Button>(R.id.dialogRateBtn).text =
                        this@showRateUsDialog.getString(R.string.feedback)
                    dialogView.findViewById<TextView>(R.id.likeOurAppText).beGone()
                    isRate = false
                    dialogView.findViewById<TextView>(R.id.happyText).text = "Oh, no!"
                    dialogView.findViewById<TextView>(R.id.rateUSText).text =
                        "Please leave us some feedback."
                    dialogView.findViewById<TextView>(R.id.happyText).beVisible()
                    dialogView.findViewById<TextView>(R.id.rateUSText).beVisible()
                    dialogView.findViewById<ImageView>(R.id.emoji)
                        .setImageResource(R.drawable.emoji3)
                }
                // Four stars uses a softer thank-you message but keeps the feedback button and
                // isRate false.
                4f -> {
                    dialogView.findViewById<Button>(R.id.dialogRateBtn).text =
                        this@showRateUsDialog.getString(R.string.feedback)
                    dialogView.findViewById<TextView>(R.id.likeOurAppText).beGone()
                    isRate = false
                    dialogView.findViewById<TextView>(R.id.happyText).text = "Thanks!"
                    dialogView.findViewById<TextView>(R.id.rateUSText).text =
                        "Please leave us some feedback for improvement."
                    dialogView.findViewById<TextView>(R.id.happyText).beVisible()
                    dialogView.findViewById<TextView>(R.id.rateUSText).beVisible()
                    dialogView.findViewById<ImageView>(R.id.emoji)
                        .setImageResource(R.drawable.emoji)
                }
                5f -> {
                    // Only this branch changes the main button to "Rate Us"; the later emoji call
                    // overrides the one set just above, so emoji5 is shown.
                    dialogView.findViewById<Button>(R.id.dialogRateBtn).text = "Rate Us"
                    dialogView.findViewById<TextView>(R.id.likeOurAppText).beGone()
                    isRate = true
                    dialogView.findViewById<TextView>(R.id.happyText).text =
                        "We're Happy you're happy."
                    dialogView.findViewById<TextView>(R.id.rateUSText).text =
                        "Please share this rating of our app on the Google Play store by tapping Rate us."
                    dialogView.findViewById<TextView>(R.id.happyText).beVisible()
                    dialogView.findViewById<TextView>(R.id.rateUSText).beVisible()
                    dialogView.findViewById<ImageView>(R.id.emoji)
                        .setImageResource(R.drawable.emoji)

                    isRate = true
                    dialogView.findViewById<ImageView>(R.id.emoji)
                        .setImageResource(R.drawable.emoji5)

                }
                else -> {
                    // Any other value, such as 0 or a fractional rating, hides both message lines,
                    // shows the default prompt text and falls back to feedback.
                    dialogView.findViewById<Button>(R.id.dialogRateBtn).text =
                        this@showRateUsDialog.getString(R.string.feedback)
                    dialogView.findViewById<TextView>(R.id.happyText).visibility =
                        View.GONE
                    dialogView.findViewById<TextView>(R.id.rateUSText).visibility =
                        View.GONE
                    dialogView.findViewById<TextView>(R.id.likeOurAppText).visibility =
                        View.VISIBLE
                    dialogView.findViewById<ImageView>(R.id.emoji)
                        .setImageResource(R.drawable.emoji)
                    isRate = false
                }
            }
        })

    // Acts on isRate as last set by the rating listener, then closes the dialog in either case.
    dialogView.findViewById<Button>(R.id.dialogRateBtn).setOnClickListener {
        if (isRate) {
            rateApp()
        } else {
            this.sendEmail()
        }
        alertDialog?.dismiss()
    }


    dialogView.findViewById<Button>(R.id.dialogCross).setOnClickListener {
        // Compares the label passed in by the caller, so only a label exactly equal to "Exit" also
        // calls finishAffinity to end the task's activities.
        if (crossButtonText == "Exit") {
            alertDialog?.dismiss()
            finishAffinity()
        } else {
            alertDialog?.dismiss()
        }
    }
    builder.setView(dialogView)
    builder.setCancelable(true)
    alertDialog = builder.create()
    // A transparent window background lets the custom layout's own shape show instead of the
    // default dialog frame.
    alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    alertDialog?.show()
}

/**
 * Opens the store app through the market scheme; if that throws, for example when no app handles
 * it, it opens a web URL for the same package instead and finishes this Activity.
 */
private fun Activity.rateApp() {
    try {
        val rateIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName")
        )
        startActivity(rateIntent)
    } catch (e: java.lang.Exception) {
        try {
            val uri =
                Uri.parse("https://market.android.com/details?id=$packageName")
            val browserIntent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(browserIntent)
            finish()
        } catch (ignored: java.lang.Exception) {
        }
    }
}


/**
 * Opens a chooser for a plain-text send intent that is pre-filled with a fixed recipient, subject
 * and body.
 */
private fun Activity.sendEmail() {
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.data = Uri.parse("mailto:")
    shareIntent.type = "text/plain"
    shareIntent.putExtra(
        Intent.EXTRA_EMAIL,
        arrayOf("feedback@example.com")
    )
    shareIntent.putExtra(
        Intent.EXTRA_SUBJECT,
        "Feedback Bangla Voice Keyboard"
    )
    shareIntent.putExtra(
        Intent.EXTRA_TEXT,
        "It will be good to know which issues you are facing using Bangla Voice Keyboard app kindly tell us?"
    )
    startActivity(
        Intent.createChooser(
            shareIntent,
            "Send Email"
        )
    )
}


/**
 * Shorthand visibility setters used throughout the rate dialog to swap which views are shown.
 */
fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}
