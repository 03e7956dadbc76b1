/*
 * Wraps the activity's back-press handling as a no-argument function that callers can invoke.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

internal class VoiceTranslatorActivityGoBack(
    private val activity: VoiceTranslatorActivity
) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
