/*
 * Full-screen white dialog that shows the app-open loading layout for an Activity.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.brivolia.voicetyping.keyboard.speechtotext.R

class AppOpenLoading(private var context: Activity) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_app_open_loading)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Applied after setContentView so the window fills the whole screen.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Dismisses only while showing and while the owning Activity is not finishing. Any exception
     * is caught so that closing late cannot crash.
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
