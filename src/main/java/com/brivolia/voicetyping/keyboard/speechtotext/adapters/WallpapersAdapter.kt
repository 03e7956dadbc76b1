/*
 * Displays theme thumbnails through a ListAdapter that diffs with WallpapersDiffCallback. A tap
 * reports the theme, its adapter position and the selector ImageView to the caller. Each
 * ViewHolder keeps the theme it was last bound to, so the click listener set once in init acts on
 * whatever item the holder shows now. Binding hides the keyboard preview for a wallpaper at
 * position 0, finds the thumbnail by the drawable name in img, and shows the selector only for the
 * checked theme.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.WallpapersItemLayoutBinding
import com.brivolia.voicetyping.keyboard.speechtotext.model.ThemesModel

class WallpapersAdapter(
    private val onWallpaperItemClicked: (theme: ThemesModel, position: Int, img: ImageView?) -> Unit
) :
    ListAdapter<ThemesModel, RecyclerView.ViewHolder>(WallpapersDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            WallpapersItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onWallpaperItemClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(currentList[position], position)
    }

    /**
     * Ids are plain positions, so an id follows the slot and not the theme in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    inner class ViewHolder(
        val itemBinding: WallpapersItemLayoutBinding,
        private val onWallpaperItemClicked: (theme: ThemesModel, position: Int, img: ImageView?) -> Unit
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Null until the first bind, so a tap before any bind does nothing.
         */
        private var currentTheme: ThemesModel? = null

        init {
            // adapterPosition is read when the tap happens, not at bind, so it matches the
            // holder's current slot.
            itemBinding.themeItem.setOnClickListener {
                currentTheme?.let { theme ->
                    onWallpaperItemClicked(
                        theme,
                        adapterPosition,
                        itemBinding.selector
                    )
                }
            }
        }

        fun bind(item: ThemesModel, position: Int) {
            this.currentTheme = item
            item?.let {

                if (item.isWallpaper && position == 0) {
                    itemBinding.keyboardView.visibility = View.GONE
                } else {
                    itemBinding.keyboardView.visibility = View.VISIBLE
                }

                // getIdentifier returns 0 when no drawable has that name in this package.
                val resourceId: Int = itemBinding.themeItem.context.resources.getIdentifier(
                    item.img,
                    "drawable", itemBinding.themeItem.context.packageName
                )
                itemBinding.themeItem.setImageResource(resourceId)

                if (item.isThemeChecked) {
                    itemBinding.selector.visibility = View.VISIBLE
                } else {
                    itemBinding.selector.visibility = View.GONE
                }
            }
        }
    }


}
