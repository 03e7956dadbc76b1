/*
 * Callback that receives the photo-filters library Filter chosen by the user.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.Interface

import com.zomato.photofilters.imageprocessors.Filter

interface FilterInterface {
    fun apply_filter(filter: Filter?)
}
