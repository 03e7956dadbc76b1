/*
 * DiffUtil callback for FontsModel lists. Items match by jsonName, and contents match through
 * FontsModel equality, so an edited font with the same jsonName is rebound in place.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapters

import androidx.recyclerview.widget.DiffUtil
import com.brivolia.voicetyping.keyboard.speechtotext.model.FontsModel

class FontsDiffCallBack : DiffUtil.ItemCallback<FontsModel>() {
    override fun areItemsTheSame(oldItem: FontsModel, newItem: FontsModel): Boolean {
        return oldItem.jsonName == newItem.jsonName
    }

    override fun areContentsTheSame(oldItem: FontsModel, newItem: FontsModel): Boolean {
        return oldItem == newItem
    }
}
