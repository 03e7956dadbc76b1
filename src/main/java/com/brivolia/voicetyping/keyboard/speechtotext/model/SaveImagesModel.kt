/*
 * Pairs a path string with a name; both properties can be reassigned.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.model

data class SaveImagesModel(
    var path: String,
    var name: String)
