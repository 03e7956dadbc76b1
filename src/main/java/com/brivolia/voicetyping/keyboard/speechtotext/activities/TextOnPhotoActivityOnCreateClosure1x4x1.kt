package com.brivolia.voicetyping.keyboard.speechtotext.activities

import com.brivolia.voicetyping.keyboard.speechtotext.helper.openActivity

internal class TextOnPhotoActivityOnCreateClosure1x4x1(private val activity: TextOnPhotoActivity) : () -> Unit {
    override fun invoke() {
        // Open a new activity to show saved images
        activity.openActivity(ShowSavedImages::class.java)
    }
}
