/*
 * Empties the speech result field and puts back the tap-the-mic hint. As a () -> Unit, it can be
 * passed wherever a no-argument action is expected.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivitySpeechToTextBinding

internal class SpeechToTextActivityClearOutput(
    private val binding: ActivitySpeechToTextBinding,
    private val activity: SpeechToTextActivity,
) : () -> Unit {
    override fun invoke() {
        with(binding) {
            outputText.clearComposingText()
            outputText.setText("")
            outputText.hint = activity.getString(R.string.click_on_mic_to_speak)
        }
    }
}
