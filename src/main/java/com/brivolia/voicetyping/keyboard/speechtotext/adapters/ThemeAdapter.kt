/*
 * Shows theme or wallpaper thumbnails for one tab, loading each by drawable name. It marks the row
 * whose position and tab match the selection stored in Preferences. A tap shows the selector,
 * redraws all rows and passes the image name, drawable, position and tab name to
 * WallpaperInterface. Adapters for several tabs can share one stored selection, and tabName
 * decides which of them shows it.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.voicetyping.keyboard.speechtotext.Interface.WallpaperInterface
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.WallpapersItemLayoutBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.setSafeOnClickListener
import com.brivolia.voicetyping.keyboard.speechtotext.model.ThemeModel
import hindi.chat.keyboard.ime.core.Preferences

class ThemeAdapter (val list: ArrayList<ThemeModel>, var context: Context, var themeListener: WallpaperInterface, val tabName: String): RecyclerView.Adapter<ThemeAdapter.ViewHolder>() {


    class ViewHolder(val binding: WallpapersItemLayoutBinding): RecyclerView.ViewHolder(binding.root)


    /**
     * Fetched through Preferences.default() on every access instead of being kept.
     */
    private val prefs: Preferences get() = Preferences.default()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = WallpapersItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val model = list[position]

        val img = model?.img

        // getIdentifier returns 0 for an unknown name, and getDrawable(0) then throws, so every
        // img must name a drawable in this package.
        val resId = context.resources.getIdentifier(img, "drawable", context.packageName)
        val d = context.resources.getDrawable(resId)
        holder.binding.themeItem.setImageDrawable(d)


        // notifyDataSetChanged rebinds every row, and each rebind sets the selector from
        // Preferences again. The highlight set just before it therefore lasts only if the stored
        // tab and item match this row.
        holder.itemView.setSafeOnClickListener(4000L) {
            holder.binding.selector.visibility = View.VISIBLE
            notifyDataSetChanged()
            if(img != null){
                themeListener.setBackground(img,d,position,tabName)
            }
        }





        val keyBoardSelectedItem = prefs.myApplicationPrefs.itemSelection
        val tabSelect = prefs.myApplicationPrefs.tabSelection

        

        // With tabSelection "WALLPAPER", itemSelection 2 and tabName "WALLPAPER", only row 2 shows
        // the selector, and no row in another tab's adapter does.
        if(tabSelect == tabName){
            if (keyBoardSelectedItem == position) {
                holder.binding.selector.visibility = View.VISIBLE
            } else {
                holder.binding.selector.visibility = View.GONE
            }
        }
        else{
            holder.binding.selector.visibility = View.GONE
        }

        // In the WALLPAPER tab the first row hides its keyboard preview, and every other row and
        // tab shows it.
        if(tabName == "WALLPAPER"){
            if(position == 0){
                holder.binding.keyboardView.visibility = View.GONE
            }
            else{
                holder.binding.keyboardView.visibility = View.VISIBLE
            }
        }
        else{
            holder.binding.keyboardView.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
       return list.size
    }
}
