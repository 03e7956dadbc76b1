package com.brivolia.voicetyping.keyboard.speechtotext.activities

internal class TextOnPhotoActivityOnCreateClosure1x1x1(private val activity: TextOnPhotoActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
