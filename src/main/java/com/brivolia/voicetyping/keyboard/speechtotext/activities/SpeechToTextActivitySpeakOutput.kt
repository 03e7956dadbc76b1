/*
 * Speaks the current output text in the activity's language. If languageCode or speakerHelper is
 * null, nothing is spoken and no error is raised.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivitySpeechToTextBinding

internal class SpeechToTextActivitySpeakOutput(private val activity: SpeechToTextActivity, private val binding: ActivitySpeechToTextBinding) : () -> Unit {
    override fun invoke() {
        activity.languageCode?.let {
            activity.speakerHelper?.speakText(
                binding.outputText.text.toString(),
                it
            )
        }
    }
}
