/*
 * Callbacks for tapping a sticker or its hint, given sticker and name.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.interfaces;

public interface StickerClickedListener {
    void stickerClicked(int sticker, String name);

    void sticker_hint_clicked(int sticker, String name);
}
