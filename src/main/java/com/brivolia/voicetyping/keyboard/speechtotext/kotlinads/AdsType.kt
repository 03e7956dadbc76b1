/*
 * Lists three ad kinds; the bottom sheet passes HOME to NativeAd.loadNative.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.kotlinads

enum class AdsType {
    SPLASH, HOME,INNER

}
