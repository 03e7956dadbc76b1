/*
 * Callback that hands over a name string together with a code string.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.Interface

interface PassData {
    fun sendData(name: String, code: String)
}
