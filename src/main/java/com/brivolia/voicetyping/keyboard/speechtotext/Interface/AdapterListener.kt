/*
 * Callback contract for list rows: share and copy are required, while delete, isChecked and speak
 * default to doing nothing.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.Interface

import com.brivolia.voicetyping.keyboard.speechtotext.model.CountryModel

interface AdapterListener {
    fun share(model: Any?)
    fun copy(model: Any?)
    fun delete(model: Any?) {}
    fun isChecked(model: CountryModel, position: Int) {}
    fun speak(string: String) {}
}
