/*
 * Lists status categories from StatusEntity rows, showing each row's statusCatagory and passing
 * the tapped card's view and position to an optional ItemClickListener. The adapter does no
 * filtering or updates of its own, so it shows the list exactly as it was passed in.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.voicetyping.keyboard.speechtotext.Interface.ItemClickListener
import com.brivolia.voicetyping.keyboard.speechtotext.database.entity.StatusEntity
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.StatusItemBinding

class StatusAdapter(
    private val mContext: Context,
    private val data: List<StatusEntity>?,
    private val mItemClickListener: ItemClickListener?
) : RecyclerView.Adapter<StatusAdapter.ViewHolder>() {


    inner class ViewHolder(var binding: StatusItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = StatusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = data?.get(position)

        holder.binding.apply {
            statusName.text = model?.statusCatagory

            // The position reported is the one captured at bind time, and a null listener makes
            // taps do nothing.
            cardLayout.setOnClickListener(View.OnClickListener { view ->
                (mItemClickListener)?.onItemClick(
                    view,
                    position
                )
            })
        }
    }


    /**
     * Because of !!, data must be non-null whenever the RecyclerView asks for the count.
     */
    override fun getItemCount(): Int {
        return data?.size!!
    }


}
