/*
 * Mutable data class pairing a country name with a code string.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.model

data class CountryModel (
    var countryName :String,
    var code :String
)
