package hindi.chat.keyboard.ime.core

import hindi.chat.keyboard.common.FlorisLocale

// A keyboard subtype: a locale with its composer, currency set and keyboard layouts
data class Subtype(
    val id: Int,
    val locale: FlorisLocale,
    val composerName: String,
    val currencySetName: String,
    val layoutMap: SubtypeLayoutMap
)

data class SubtypeLayoutMap(val characters: String)
