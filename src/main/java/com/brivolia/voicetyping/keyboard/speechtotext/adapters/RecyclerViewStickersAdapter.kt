/*
 * Displays stickers from a map of names to drawable ids and reports a tapped sticker's drawable
 * and a label built from its key. Assigning images redraws every row, and row n shows the nth
 * entry in the map's iteration order.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.voicetyping.keyboard.speechtotext.Interface.StickerClickedListener
import com.brivolia.voicetyping.keyboard.speechtotext.R

class RecyclerViewStickersAdapter(val stickerClickedListener: StickerClickedListener) :
    RecyclerView.Adapter<RecyclerViewStickersAdapter.StickersViewHolder>() {

    var images: HashMap<String, Int> = hashMapOf()
        set(value) {
            field = value
            println("FILES SET UP ${field.size}")
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickersViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_stickers, parent, false)
        return StickersViewHolder(view)
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: StickersViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class StickersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageViewSticker: AppCompatImageView = itemView.findViewById(R.id.stickerImage)

        fun bind(position: Int) {
            // A HashMap's keys and values iterate in matching order, so the nth value and nth key
            // come from one entry; both lists are rebuilt on each bind.
            imageViewSticker.setBackgroundResource(images.values.toIntArray()[position])
            val key = images.keys.toList()[position]
            // Each key must contain "_", and the tag keeps only the text before the first one, so
            // "cat_7" gives "cat".
            imageViewSticker.tag = key.substring(0, key.indexOf("_"))

            imageViewSticker.setOnClickListener {
                // The label uses the 1-based position, not the key's suffix: key "cat_7" at
                // position 2 reports "cat_3".
                stickerClickedListener.stickerClicked(images.values.toIntArray()[position], "${imageViewSticker.tag}_${position + 1}")
            }
        }
    }
}
