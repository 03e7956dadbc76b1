/*
 * Plain mutable holder for one translation: texts, language names and codes, and a translated
 * flag.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.database.entity

class TranslationEntity(
    var inputText: String?,
    var outputText: String?,
    var inputLanguage: String?,
    var outputLanguage: String?,
    var inputLanguageCode: String?,
    var outputLanguageCode: String?,
    var isTranslated: Boolean
)
