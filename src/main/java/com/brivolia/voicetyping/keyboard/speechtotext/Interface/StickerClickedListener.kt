/*
 * Callback that passes a sticker's integer value and its name.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.Interface

interface StickerClickedListener {
    fun stickerClicked(sticker: Int, name: String)
}
