/*
 * Mutable data class holding a single image string with no default.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.model

data class ThemeModel (
    var img : String ,
        )
