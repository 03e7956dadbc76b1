/*
 * Loads AdMob banners into a FrameLayout nested in two ConstraintLayouts, with a shimmer
 * placeholder shown while loading. loadAdaptiveBannerAdBanner builds an inline adaptive banner
 * sized from the screen. loadCollapsibleBanner builds an anchored adaptive banner and asks for
 * collapsible behavior through AdMob network extras. Both make the containers visible before the
 * load starts, and in both the listener hides the shimmer whether the load succeeds or fails.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.ads

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object BannerAdmobClass {

    /**
     * An empty id skips everything and leaves the views as they were. Otherwise any earlier view
     * is removed from frameLayout before the new AdView goes in. The frame stays visible even when
     * loading fails, and only the shimmer is hidden.
     */
    fun loadAdaptiveBannerAdBanner(
        context: Context,
        id: String,
        parentConstraintLayout: ConstraintLayout,
        mainConstraintLayout: ConstraintLayout,
        shimmerLayout: ShimmerFrameLayout,
        frameLayout: FrameLayout
    ) {
        if (id.isNotEmpty()) {
            val adView = AdView(context)
            adView.adUnitId = id
            parentConstraintLayout.visibility = View.VISIBLE
            mainConstraintLayout.visibility = View.VISIBLE
            frameLayout.visibility = View.VISIBLE
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
            val adRequest = AdRequest.Builder().build()
            adView.adSize = adaptiveBannerAdSize(context)
            adView.loadAd(adRequest)
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    Log.e("adaptive**", "onAdLoaded")
                    shimmerLayout.visibility = View.GONE
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    Log.e("adaptive**", "onAdFailedToLoad:" + adError)
                    shimmerLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Width is the screen width in dp, and the maximum height is 40% of the screen height in dp.
     * For example, 1080x2400 px at density 2.75 gives 392 dp wide and 872 dp tall, so the height
     * limit is (872*0.4).toInt() = 348 dp.
     */
    private fun adaptiveBannerAdSize(context: Context): AdSize {
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density
        val adWidthPixels = displayMetrics.widthPixels
        val adWidth = (adWidthPixels / density).toInt()
        val adHeight = (displayMetrics.heightPixels / density).toInt()
        return AdSize.getInlineAdaptiveBannerAdSize(adWidth, (adHeight * 0.4).toInt())
    }

    /**
     * context and adUnitId must not be null, because the !! throws otherwise. With
     * isInitiallyCollapsed the frame starts hidden and is shown only once the ad loads, while a
     * failed load hides it in either case.
     */
    fun loadCollapsibleBanner(
        context: Context?,
        activity: Activity,
        adUnitId: String?,
        parentConstraintLayout: ConstraintLayout,
        mainConstraintLayout: ConstraintLayout,
        shimmerLayout: ShimmerFrameLayout,
        frameLayout: FrameLayout,
        isInitiallyCollapsed: Boolean,
        collapsePosition: String?
    ) {
        val mAdView = AdView(context!!)
        mAdView.adUnitId = adUnitId!!
        frameLayout.addView(mAdView)
        // The AdView is sized after it is added to frameLayout, using the frame's width if that
        // width is already known.
        mAdView.adSize = getAdSizeColl(activity, frameLayout)
        parentConstraintLayout.visibility = View.VISIBLE
        mainConstraintLayout.visibility = View.VISIBLE
        frameLayout.visibility = if (isInitiallyCollapsed) View.GONE else View.VISIBLE
        val bundle = Bundle()
        // collapsePosition reaches the AdMob adapter under the collapsible key and is put into the
        // bundle even when it is null.
        bundle.putString("collapsible", collapsePosition)
        val adRequest = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
            .build()
        mAdView.loadAd(adRequest)
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                shimmerLayout.visibility = View.GONE
                frameLayout.visibility = View.VISIBLE
                Log.e("TAG", "onAdLoaded: Banner coll loaded  ")

            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.e("TAG", "onAdFailedToLoad: Banner " + adError.message)
                frameLayout.visibility = View.GONE
                shimmerLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Starts from the display width in dp and switches to the frame's own width once that width is
     * non-zero, meaning the frame has been laid out. For example, 1080 px at density 3.0 gives 360
     * dp, but a laid-out 900 px frame gives 300 dp.
     */
    private fun getAdSizeColl(containerActivity: Activity, frameLayout: FrameLayout): AdSize {
        val display = containerActivity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels.toFloat()
        val rect = Rect()
        containerActivity.window.decorView
            .getWindowVisibleDisplayFrame(rect)
        val screenSizeInPixel = widthPixels.toInt()
        val density = outMetrics.density
        var adWidth = (screenSizeInPixel / density).toInt()
        val frameWidth = frameLayout.width
        if (frameWidth != 0) {
            adWidth = (frameWidth.toFloat() / density).toInt()
        }
        // AdMob picks the anchored banner height for the current orientation at that width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(containerActivity, adWidth)
    }

}
