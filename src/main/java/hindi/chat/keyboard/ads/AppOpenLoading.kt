/*
 * Full-screen white dialog that shows the loading layout over an activity while an interstitial is
 * about to appear. Its dismiss is guarded so that late calls from delayed callbacks do nothing
 * harmful.
 */
package hindi.chat.keyboard.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import hindi.chat.keyboard.R

class AppOpenLoading(context: Activity) : Dialog(context) {

    private val context: Activity = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_app_open_loading)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    /**
     * Closes the dialog only while it is showing and its activity is not finishing. Any exception
     * from the window is caught and ignored.
     */
    override fun dismiss() {
        try {
            if (isShowing && !context.isFinishing) {
                super.dismiss()
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
