/*
 * Supplies a fixed list of language display names paired with codes, mostly in language-region
 * form. Entries are grouped by first letter but not strictly sorted within a group, for example
 * Czech before Cantonese and French before Finnish. The list lives in a field, so each call to
 * loadAllLanguages appends the whole set again and hands back that same list.
 */
package hindi.chat.keyboard.mvvm.repository

import hindi.chat.keyboard.mvvm.model.LanguageModel

class LanguageRepository {
    /**
     * Owned by the repository and shared across calls; callers receive this very instance, so
     * their edits change it.
     */
    private val languagesList = ArrayList<LanguageModel>()

    /**
     * Appends 68 entries on each call. A second call on the same repository returns the same list,
     * now holding 136 entries with every language listed twice.
     */
    fun loadAllLanguages(): ArrayList<LanguageModel> {
        languagesList.add(LanguageModel("Afrikaans", "af-ZA"))
        languagesList.add(LanguageModel("Amharic", "am-ET"))

        languagesList.add(LanguageModel("Arabic", "ar-SA"))

        languagesList.add(LanguageModel("Armenian", "hy-AM"))

        languagesList.add(LanguageModel("Azerbaycan", "az-AZ"))
        languagesList.add(LanguageModel("Basque", "eu-ES"))

        languagesList.add(LanguageModel("Bengali", "bn-BD"))
        languagesList.add(LanguageModel("Bulgarian", "bg-BG"))

        languagesList.add(LanguageModel("Catalan", "ca-ES"))
        languagesList.add(LanguageModel("Croatian", "hr-HR"))
        languagesList.add(LanguageModel("Czech", "cs-CZ"))
        // Cantonese and Chinese both start with "zh", so a lookup by language part alone matches
        // two entries.
        languagesList.add(LanguageModel("Cantonese", "zh-HK"))
        // Language only, with no region part, unlike most entries.
        languagesList.add(LanguageModel("Chinese", "zh"))


        languagesList.add(LanguageModel("Danish", "da-DK"))
        languagesList.add(LanguageModel("Dutch", "nl-NL"))

        // English maps only to the British variant.
        languagesList.add(LanguageModel("English", "en-GB"))

        // Uses a three-letter language part.
        languagesList.add(LanguageModel("Filipino", "fil-PH"))
        languagesList.add(LanguageModel("French", "fr-FR"))
        languagesList.add(LanguageModel("Finnish", "fi-FI"))

        languagesList.add(LanguageModel("Galician", "gl-ES"))

        languagesList.add(LanguageModel("Georgian", "ka-GE"))
        languagesList.add(LanguageModel("Gujarati", "gu-IN"))
        languagesList.add(LanguageModel("German", "de-DE"))
        languagesList.add(LanguageModel("Greek", "el-GR"))

        languagesList.add(LanguageModel("Hebrew", "he-IL"))
        languagesList.add(LanguageModel("Hindi", "hi-IN"))
        languagesList.add(LanguageModel("Hungarian", "hu-HU"))

        languagesList.add(LanguageModel("Indonesian", "id-ID"))
        languagesList.add(LanguageModel("Icelandic", "is-IS"))
        languagesList.add(LanguageModel("Italian", "it-IT"))

        languagesList.add(LanguageModel("Javanese", "jv-ID"))
        languagesList.add(LanguageModel("Japanese", "ja-JP"))

        languagesList.add(LanguageModel("Kannada", "kn-IN"))
        languagesList.add(LanguageModel("Khmer", "km-KH"))
        languagesList.add(LanguageModel("Korean", "ko-KR"))

        languagesList.add(LanguageModel("Latvian", "lv-LV"))
        languagesList.add(LanguageModel("Lao", "lo-LA"))
        languagesList.add(LanguageModel("Lithuanian", "lt-LT"))

        languagesList.add(LanguageModel("Macedonian", "mk-MK"))
        languagesList.add(LanguageModel("Malay", "ms-MY"))
        languagesList.add(LanguageModel("Malayalam", "ml-IN"))
        languagesList.add(LanguageModel("Maltese", "mt-MT"))
        languagesList.add(LanguageModel("Maori", "mi-NZ"))
        languagesList.add(LanguageModel("Marathi", "mr-IN"))

        languagesList.add(LanguageModel("Nepali", "ne-NP"))
        // "nb" is the Bokmål code, not the generic "no".
        languagesList.add(LanguageModel("Norwegian", "nb-NO"))

        // Lowercase name and a bare code, so a case-sensitive sort by name puts this after every
        // capitalised entry.
        languagesList.add(LanguageModel("oriya", "or"))

        languagesList.add(LanguageModel("Persian", "fa-IR"))
        languagesList.add(LanguageModel("Polish", "pl-PL"))
        // European Portuguese only; there is no Brazilian entry.
        languagesList.add(LanguageModel("Portuguese", "pt-PT"))

        languagesList.add(LanguageModel("Romanian", "ro-RO"))
        languagesList.add(LanguageModel("Russian", "ru-RU"))

        languagesList.add(LanguageModel("Sinhala", "si-LK"))
        languagesList.add(LanguageModel("Slovak", "sk-SK"))
        languagesList.add(LanguageModel("Slovenian", "sl-SI"))
        languagesList.add(LanguageModel("Spanish", "es-ES"))
        languagesList.add(LanguageModel("Sundanese", "su-ID"))
        languagesList.add(LanguageModel("Swahili", "sw-TZ"))
        languagesList.add(LanguageModel("Swedish", "sv-SE"))
        // Listed after Swedish, so the S group is not alphabetical.
        languagesList.add(LanguageModel("Serbian", "sr-RS"))

        languagesList.add(LanguageModel("Tamil", "ta-IN"))
        languagesList.add(LanguageModel("Telugu", "te-IN"))
        languagesList.add(LanguageModel("Thai", "th-TH"))
        languagesList.add(LanguageModel("Turkish", "tr-TR"))

        languagesList.add(LanguageModel("Urdu", "ur-PK"))
        languagesList.add(LanguageModel("Ukrainian", "uk-UA"))
        languagesList.add(LanguageModel("Vietnamese", "vi-VN"))

        languagesList.add(LanguageModel("Zulu", "zu-ZA"))

        // The same mutable list held in the field, not a copy.
        return languagesList
    }
}
