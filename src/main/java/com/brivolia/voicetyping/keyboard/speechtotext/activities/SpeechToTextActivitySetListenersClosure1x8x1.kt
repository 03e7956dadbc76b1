package com.brivolia.voicetyping.keyboard.speechtotext.activities

internal class SpeechToTextActivitySetListenersClosure1x8x1(private val activity: SpeechToTextActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
