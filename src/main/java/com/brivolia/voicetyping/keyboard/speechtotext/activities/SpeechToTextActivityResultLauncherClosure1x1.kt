package com.brivolia.voicetyping.keyboard.speechtotext.activities

internal class SpeechToTextActivityResultLauncherClosure1x1(private val activity: SpeechToTextActivity) : () -> Unit {
    override fun invoke() {
        activity.languageCode?.let {
            activity.speakerHelper?.speakText(
                activity.binding.outputText.text.toString(),
                it
            )
        }
    }
}
