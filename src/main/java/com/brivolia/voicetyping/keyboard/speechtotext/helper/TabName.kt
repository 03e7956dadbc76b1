/*
 * Names the two tab kinds, gradient and wallpaper, as enum constants.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.helper

enum class TabName {
    GRADIENT,
    WALLPAPER
}
