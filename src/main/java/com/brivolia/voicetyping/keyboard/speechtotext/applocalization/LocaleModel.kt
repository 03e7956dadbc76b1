/*
 * One language row: display name, flag name for setFlag, country and code.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.applocalization

data class LocaleModel(
    var name: String,
    var flag: String,
    var country: String,
    var code: String
)
