/*
 * DiffUtil callback for ThemesModel lists. Items match by id, and contents match through
 * ThemesModel equality, so a changed theme keeps its row.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapters

import androidx.recyclerview.widget.DiffUtil
import com.brivolia.voicetyping.keyboard.speechtotext.model.ThemesModel

class WallpapersDiffCallback : DiffUtil.ItemCallback<ThemesModel>() {
    override fun areItemsTheSame(oldItem: ThemesModel, newItem: ThemesModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ThemesModel, newItem: ThemesModel): Boolean {
        return oldItem == newItem
    }
}
