/*
 * Records a pending notification in SharedPref whenever this receiver gets a broadcast. The
 * Notification flag is reset to false first. It is set back to true, with the title, body and
 * image stored alongside, only when the extras carry a non-empty body.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.brivolia.voicetyping.keyboard.speechtotext.helper.SharedPref

class FireBaseBroadcastReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val sharedPref = context?.let { SharedPref(it) }
        sharedPref?.putBoolean("Notification",false)
        val extras: Bundle? = intent?.extras
        extras?.let {
            // toString() on a missing title or image stores the text "null" instead of skipping
            // the key.
            if (it.getString("body") != null && it.getString("body")!!.isNotEmpty()) {
                sharedPref?.putBoolean("Notification",true)
                sharedPref?.putString("title",it.getString("title").toString())
                sharedPref?.putString("body",it.getString("body").toString())
                sharedPref?.putString("image",it.getString("image").toString())

            }
        }

    }
}
