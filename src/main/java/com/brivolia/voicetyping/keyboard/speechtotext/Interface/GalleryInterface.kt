/*
 * Single-method callback that asks the implementer to open an image gallery.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.Interface

interface GalleryInterface {
    fun open_gallary()
}
