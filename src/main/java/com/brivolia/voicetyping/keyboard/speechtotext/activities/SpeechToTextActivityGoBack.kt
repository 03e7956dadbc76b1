/*
 * Invoking it runs the activity's back-press handling as a no-argument action.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

internal class SpeechToTextActivityGoBack(private val activity: SpeechToTextActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
