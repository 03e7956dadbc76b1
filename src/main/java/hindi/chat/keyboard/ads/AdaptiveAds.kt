/*
 * Builds an anchored adaptive banner size for the current orientation from the full width of the
 * display, converted from pixels to density-independent units.
 */
package hindi.chat.keyboard.ads

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.android.gms.ads.AdSize

class AdaptiveAds(private val context: Context) {

    @Suppress("DEPRECATION")
    val adSize: AdSize
        get() {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // only an activity has a display of its own; a service (the keyboard) reads the default one
            val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && context is Activity) {
                context.display
            } else {
                windowManager.defaultDisplay
            }
            val displayMetrics = DisplayMetrics()
            display!!.getRealMetrics(displayMetrics)
            // Pixels divided by density gives dp, truncated by toInt: for example 1080 px at
            // density 2.75 gives 392.7, so 392.
            val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }
}
