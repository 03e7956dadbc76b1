/*
 * Selects how an image is fitted to a target size; compressImageFile passes FIT.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.utils

enum class ScalingLogic {
    CROP,
    FIT
}
