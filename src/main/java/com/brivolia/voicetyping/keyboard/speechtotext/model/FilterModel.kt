/*
 * Pairs an optional photo filter and source bitmap with a display name.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.model

import android.graphics.Bitmap
import com.zomato.photofilters.imageprocessors.Filter

data class FilterModel(
    var filter: Filter?,
    var bitmap: Bitmap?,
    var name: String)
