package com.brivolia.voicetyping.keyboard.speechtotext.activities

internal class VoiceTranslatorActivitySetListenersClosure1x7x1(
    private val activity: VoiceTranslatorActivity
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
