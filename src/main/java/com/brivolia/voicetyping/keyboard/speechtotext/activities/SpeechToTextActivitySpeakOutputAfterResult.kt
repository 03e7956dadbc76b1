/*
 * Speaks the output field through the activity's own binding. A null languageCode or speakerHelper
 * skips speaking without any error.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

internal class SpeechToTextActivitySpeakOutputAfterResult(private val activity: SpeechToTextActivity) : () -> Unit {
    override fun invoke() {
        activity.languageCode?.let {
            activity.speakerHelper?.speakText(
                activity.binding.outputText.text.toString(),
                it
            )
        }
    }
}
