/*
 * Callback that receives a name, a drawable, a position and a tab name.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.Interface

import android.graphics.drawable.Drawable

interface WallpaperInterface {
    fun setBackground(name: String, drawable: Drawable, position: Int, tabName: String)
}
