/*
 * Holds ad counters in a companion object, so every caller in the process reads and writes the
 * same values until the process ends. Each public property simply forwards to its private backing
 * field.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.kotlinads

class AdsConstants {

    companion object {

        private var AdCountFourthSpeechToText = 0
        private var AdCountFourthSpeakAndTranslate = 0
        private var AdCountSaveImagesThird = 0
        private var AdCountEven = 0
        var adCountEven: Int
            get() = AdCountEven
            set(value) {
                AdCountEven = value
            }
        var adCountSaveImagesThird: Int
            get() = AdCountSaveImagesThird
            set(value) {
                AdCountSaveImagesThird = value
            }
        var adCountFourthSpeakAndTranslate: Int
            get() = AdCountFourthSpeakAndTranslate
            set(value) {
                AdCountFourthSpeakAndTranslate = value
            }

        var adCountFourthSpeechToText: Int
            get() = AdCountFourthSpeechToText
            set(value) {
                AdCountFourthSpeechToText = value
            }
        /**
         * String keys kept as compile-time constants, so other classes can share them without an
         * instance.
         */
        const val AdKey = "showAdActivityEven"
        const val everySaveAdKey = "showAdOnEverySave"
    }
}
