/*
 * RecyclerView adapter with one row per sticker pack, showing its name, sticker count and a strip
 * of up to four stickers loaded as content URIs through StickerContentProvider. Tapping a row's
 * container hands its StickerPack to the callback given at construction.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.stickers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.facebook.drawee.view.SimpleDraweeView

class StickerPackListAdapter(
    private val stickerPacks: List<StickerPack>,
    private val onPackClicked: (StickerPack) -> Unit
) : RecyclerView.Adapter<StickerPackListAdapter.StickerPackListItemViewHolder>() {

    /**
     * Caps the preview strip: a pack of 30 stickers shows its first 4.
     */
    private val maxNumberOfStickersInARow = 4

    inner class StickerPackListItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: View = itemView.findViewById(R.id.sticker_store_row_container)
        val titleView: TextView = itemView.findViewById(R.id.sticker_pack_title)
        val filesizeView: TextView = itemView.findViewById(R.id.sticker_pack_filesize)
        val imageRowView: LinearLayout = itemView.findViewById(R.id.sticker_packs_list_item_image_list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerPackListItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.sticker_packs_list_item, parent, false)
        return StickerPackListItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: StickerPackListItemViewHolder, position: Int) {
        val pack = stickerPacks[position]
        val context = holder.itemView.context
        holder.titleView.text = pack.name
        // Shows the number of stickers, e.g. "30 " followed by the stickers string, not totalSize.
        holder.filesizeView.text = "${pack.stickers.size} ${context.getString(R.string.stickers)}"
        // Rows are recycled, so the strip is emptied before refilling or images from an earlier
        // pack would pile up.
        holder.imageRowView.removeAllViews()
        pack.stickers.take(maxNumberOfStickersInARow).forEach { sticker ->
            val image = LayoutInflater.from(context)
                .inflate(R.layout.sticker_packs_list_image_item, holder.imageRowView, false) as SimpleDraweeView
            image.setImageURI(StickerPackLoader.getStickerAssetUri(pack.identifier, sticker.imageFileName))
            holder.imageRowView.addView(image)
        }
        holder.container.setOnClickListener { onPackClicked(pack) }
    }

    override fun getItemCount(): Int = stickerPacks.size
}
