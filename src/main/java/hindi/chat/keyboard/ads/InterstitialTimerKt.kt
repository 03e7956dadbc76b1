/*
 * Keeps one global full-screen loading dialog that cannot be cancelled. Showing a new one
 * dismisses the previous one first, and the dialog is returned so the caller can close it.
 */
@file:JvmName("InterstitialTimerKt")

package hindi.chat.keyboard.ads

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import hindi.chat.keyboard.R

/**
 * Holds the last dialog, which is bound to the activity that created it, until it is replaced.
 */
var progressDialog: Dialog? = null

fun Activity.showLoadingDialog(): Dialog? {
    val view = LayoutInflater.from(this).inflate(R.layout.layout_app_open_loading, null)
    progressDialog?.dismiss()
    progressDialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
    progressDialog?.setContentView(view)
    progressDialog?.setCancelable(false)
    if (progressDialog?.isShowing == false)
        progressDialog?.show()
    return progressDialog
}
