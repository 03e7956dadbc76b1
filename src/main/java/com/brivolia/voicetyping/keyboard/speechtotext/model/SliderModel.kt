/*
 * Mutable data class pairing a name with an integer resource ID.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.model

data class SliderModel(
    var name : String,
    var resourceId : Int )
