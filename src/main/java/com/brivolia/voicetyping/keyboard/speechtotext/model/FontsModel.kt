/*
 * Font entry with Bengali and English strings, a JSON name, and two flags that default to false.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.model

data class FontsModel(
    var fontBengali :String,
    var fontEnglish : String,
    var jsonName: String,
    var isSelected: Boolean = false,
    var isPremium: Boolean = false,
)
