/*
 * Starts speech input only when a network connection is reported. When offline, it shows the
 * no-internet toast instead, so no recognition starts and no error is raised.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.helper.isNetworkConnected
import com.brivolia.voicetyping.keyboard.speechtotext.helper.showToast

internal class SpeechToTextActivityPromptSpeech(private val activity: SpeechToTextActivity) : () -> Unit {
    override fun invoke() {
        if (activity.isNetworkConnected()) {
            activity.promptSpeech()
        } else {
            activity.showToast(activity.getString(R.string.no_internet_connected))
        }
    }
}
