/*
 * Holds five activity-name strings as instance properties, read through a Constants instance.
 */
package hindi.chat.keyboard.helper

class Constants {

    val SPEAK_AND_TRANSLATE = "SpeakAndTranslateActivity"
    val DICTIONARY = "DictionaryActivity"
    val SPEECH_TO_TEXT = "SpeechToTextActivity"
    val THEMES = "ThemeActivity"
    val STICKERS = "StickerActivity"

}
