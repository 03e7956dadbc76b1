package com.brivolia.voicetyping.keyboard.speechtotext.kotlinads

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.android.gms.ads.AdSize

class AdaptiveAds(private val context: Context) {
    fun getAdSize(): AdSize {
        // The full screen width in dp is used as the ad width.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // only an activity has a display of its own; a service (the keyboard) reads the default one
        val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && context is Activity) {
            context.display
        } else {
            windowManager.defaultDisplay
        }

        val outMetrics = DisplayMetrics()
        // Real metrics include the area under system bars, giving the full physical width.
        display!!.getRealMetrics(outMetrics)

        val density = outMetrics.density

        val adWidthPixels = outMetrics.widthPixels.toFloat()

        // For example, 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
        val adWidth = (adWidthPixels / density).toInt()

        // The SDK chooses the banner height for this width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
}
