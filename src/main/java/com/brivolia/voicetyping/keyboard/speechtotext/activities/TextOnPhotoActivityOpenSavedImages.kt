package com.brivolia.voicetyping.keyboard.speechtotext.activities

import com.brivolia.voicetyping.keyboard.speechtotext.helper.openActivity

internal class TextOnPhotoActivityOpenSavedImages(private val activity: TextOnPhotoActivity) : () -> Unit {
    /**
     * No custom transition is applied after this start.
     */
    override fun invoke() {
        // Open a new activity to show saved images
        activity.openActivity(ShowSavedImages::class.java)
    }
}
