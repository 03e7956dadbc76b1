/*
 * Adapter showing every sticker of one pack as an image cell, each loaded from a content URI
 * served by StickerContentProvider.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.stickers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.StickerImageItemBinding

class StickerPreviewAdapter(private val stickerPack: StickerPack) :
    RecyclerView.Adapter<StickerPreviewAdapter.StickerPreviewViewHolder>() {

    inner class StickerPreviewViewHolder(val binding: StickerImageItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerPreviewViewHolder {
        return StickerPreviewViewHolder(StickerImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: StickerPreviewViewHolder, position: Int) {
        // Position n binds the n-th sticker, and the count comes from the same list, so every
        // bound index is in range.
        val sticker = stickerPack.stickers[position]
        // The image is fetched through the provider's stickers_asset path rather than read from
        // assets directly.
        holder.binding.stickerPreview.setImageURI(
            StickerPackLoader.getStickerAssetUri(stickerPack.identifier, sticker.imageFileName)
        )
    }

    override fun getItemCount(): Int = stickerPack.stickers.size
}
