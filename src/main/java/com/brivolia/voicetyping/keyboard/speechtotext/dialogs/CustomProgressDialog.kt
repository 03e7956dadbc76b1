/*
 * Shows a modal dialog holding a title and a Lottie progress view, both inflated from a layout
 * once in the constructor, and hides it again on request. The context must be an Activity because
 * its layout inflater is taken by a cast. start and stop only show and dismiss the same dialog
 * instance, so the view is built once and reused.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.brivolia.voicetyping.keyboard.speechtotext.R

class CustomProgressDialog(context: Context) {
    private var cpTitle: TextView
    private var dialog: CustomDialog
    private var progressBar: LottieAnimationView

    init {
        // A context that isn't an Activity throws ClassCastException here, before any view exists.
        val inflater = (context as Activity).layoutInflater
        // With a null parent, the layout params declared on the layout's root are not applied.
        val view = inflater.inflate(R.layout.progress_dialog_view, null)
        cpTitle = view.findViewById(R.id.cp_title)
        progressBar = view.findViewById(R.id.cp_pbar)
        cpTitle.setTextColor(Color.parseColor("#006A4D"))

        dialog = CustomDialog(context)
        dialog.setContentView(view)
    }

    /**
     * The empty default title clears any text left from an earlier start call.
     */
    fun start(title: String = "") {
        cpTitle.text = title
        dialog.show()
    }

    fun stop() {
        dialog.dismiss()
    }

    private fun setColorFilter(drawable: Drawable, color: Int) {
        // BlendModeColorFilter exists only from API 29 (Q), so older devices use the PorterDuff
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter =
                BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            // as of SDK 29 setColorFilter is deprecated
            @Suppress("DEPRECATION")
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    class CustomDialog(context: Context) : Dialog(context) {
        init {
            // If the dialog has no window yet, window is null and no listener is attached.
            window?.decorView?.setOnApplyWindowInsetsListener { _, insets ->
                // Return the insets consumed by the Dialog.
                insets.consumeSystemWindowInsets()
            }
        }
    }


}
