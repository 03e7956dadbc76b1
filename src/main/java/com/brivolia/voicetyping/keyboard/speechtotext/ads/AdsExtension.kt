package com.brivolia.voicetyping.keyboard.speechtotext.ads

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import com.brivolia.voicetyping.keyboard.speechtotext.R

var onAdClose: (() -> Unit)? = null
var isOpenAppInit = false

var progressDialog: Dialog? = null

fun Activity.showLoadingDialog(): Dialog? {
    val layoutInflater = LayoutInflater.from(this)
    val view = layoutInflater.inflate(R.layout.layout_app_open_loading, null)
    progressDialog = Dialog(this, android.R.style.Theme_Light_NoTitleBar_Fullscreen)
    progressDialog?.setContentView(view)
    progressDialog?.setCancelable(false)

    if (progressDialog?.isShowing == false) {
        progressDialog?.show()
    }

    return progressDialog
}
