/*
 * Click callback that passes a row position and a path string.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.Interface

interface ImageClick {
    fun onItemClick(position: Int, Path: String)
}
