/*
 * Holds top-level ad state and helpers. These include a full-screen loading dialog kept in one
 * global reference and a loader that places a native ad in a FrameLayout. refreshAd inflates the
 * given layout as a NativeAdView, fills it through populateNativeAdView and swaps it into the
 * frame. A failed load hides both the shimmer and the frame.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

var onAdClose: (() -> Unit)? = null
var isOpenAppInit = false

var progressDialog: Dialog? = null

/**
 * Any dialog already held in progressDialog is dismissed before a new one replaces it, so only one
 * is tracked at a time. It cannot be cancelled by the user, so the caller must dismiss it through
 * the returned value or progressDialog.
 */
fun Activity.showLoadingDialog(): Dialog? {
    val layoutInflater = LayoutInflater.from(this)
    val view = layoutInflater.inflate(R.layout.layout_app_open_loading, null)
    progressDialog?.dismiss()
    progressDialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
    progressDialog?.setContentView(view)
    progressDialog?.setCancelable(false)

    if (progressDialog?.isShowing == false) {
        progressDialog?.show()
    }

    return progressDialog
}

// Loads a native ad into frameLayout with the given layout; the shimmer shows until it loads or fails.
fun refreshAd(context: Context, shimmerLayout: ShimmerFrameLayout, layout: Int, frameLayout: FrameLayout, id: String) {
    AdLoader.Builder(context, id).forNativeAd { nativeAd ->
        val adView = LayoutInflater.from(context).inflate(layout, null) as NativeAdView
        populateNativeAdView(nativeAd, adView)
        (frameLayout.tag as? NativeAd)?.destroy()
        // The tag keeps the live NativeAd, so a later refresh into the same frame can destroy it
        // first.
        frameLayout.tag = nativeAd
        frameLayout.removeAllViews()
        frameLayout.addView(adView)
        shimmerLayout.visibility = View.GONE
        frameLayout.visibility = View.VISIBLE
    }.withAdListener(object : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            Log.e("nativeAd**", "onAdFailedToLoad: " + adError.message)
            shimmerLayout.visibility = View.GONE
            frameLayout.visibility = View.GONE
        }
    }).build().loadAd(AdRequest.Builder().build())
}

/**
 * The layout must contain these ids as a TextView, a TextView and a Button, or the casts throw.
 * setNativeAd comes last, after the asset views are registered and filled.
 */
private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
    adView.headlineView = adView.findViewById(R.id.ad_headline)
    adView.bodyView = adView.findViewById(R.id.ad_body)
    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
    (adView.headlineView as TextView).text = nativeAd.headline
    (adView.bodyView as TextView).text = nativeAd.body
    (adView.callToActionView as Button).text = nativeAd.callToAction
    adView.setNativeAd(nativeAd)
}
