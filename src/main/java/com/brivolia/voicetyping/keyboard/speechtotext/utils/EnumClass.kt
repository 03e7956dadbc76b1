/*
 * Single-value enum whose only constant is ITEMCLICK.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.utils

enum class EnumClass {
    ITEMCLICK
}
