/*
 * Sends the back action of the wrapped TextOnPhotoActivity to its onBackPressed when invoked.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

internal class TextOnPhotoActivityGoBack(private val activity: TextOnPhotoActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
