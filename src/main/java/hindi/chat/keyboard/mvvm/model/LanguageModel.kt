/*
 * Pairs a language display name with its code; both fields are mutable.
 */
package hindi.chat.keyboard.mvvm.model

data class LanguageModel(var languageName: String, var languageCode: String)
