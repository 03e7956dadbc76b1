/*
 * Click action for the input-side speech prompt. It starts speech prompting on the activity only
 * when a network connection is reported. Otherwise it shows the no-internet toast.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.view.View
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.helper.disableMultiClick
import com.brivolia.voicetyping.keyboard.speechtotext.helper.isNetworkConnected
import com.brivolia.voicetyping.keyboard.speechtotext.helper.showToast

internal class VoiceTranslatorActivityPromptInputSpeech(
    private val activity: VoiceTranslatorActivity,
    private val view: View
) : () -> Unit {

    override fun invoke() {
        if (activity.isNetworkConnected())
            activity.promptSpeech()
        else {
            activity.showToast(
                activity.getString(
                    R.string.no_internet_connected
                )
            )
        }
        // This runs on both branches, so the clicked view goes to disableMultiClick whether or not
        // prompting started.
        activity.disableMultiClick(view)
    }
}
