/*
 * Shows a fixed list of slider entries in a RecyclerView, filling each row's image and title from
 * the entry at its position.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ItemSliderBinding
import com.brivolia.voicetyping.keyboard.speechtotext.model.SliderModel

class SubsAdapter(private val images: List<SliderModel>) : RecyclerView.Adapter<SubsAdapter.SubsHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubsHolder {
       // The parent supplies layout params, while false leaves attaching the row to RecyclerView.
       return SubsHolder(ItemSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
    override fun onBindViewHolder(holder: SubsHolder, position: Int) {
        // RecyclerView passes positions below getItemCount, so this index stays within the list.
        val model = this.images[position]
        holder.binding.imageView.setImageResource(model.resourceId)
        holder.binding.tvTitle.setText(model.name)

    }

    override fun getItemCount(): Int {
        // An empty list yields no rows.
        return this.images.size
    }

    class SubsHolder(val binding: ItemSliderBinding) : RecyclerView.ViewHolder(binding.root)
}
