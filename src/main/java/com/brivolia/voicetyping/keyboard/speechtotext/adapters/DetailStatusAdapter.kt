/*
 * RecyclerView adapter that shows status texts, each in a card with share and copy buttons. Rows
 * are inflated from DetailStatusItemBinding and tinted alternately by position. Share and copy
 * taps are forwarded with the row's StatusEntity to the optional AdapterListener. The list is used
 * by reference from the caller, and the item count is read from it directly.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapters

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.voicetyping.keyboard.speechtotext.Interface.AdapterListener
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.database.entity.StatusEntity
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.DetailStatusItemBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.disableMultiClick

class DetailStatusAdapter(
    private val mContext: Context,
    private val data: MutableList<StatusEntity>,
    var onClickListener: AdapterListener?
) :
    RecyclerView.Adapter<DetailStatusAdapter.ViewHolder>() {
    private var width: HashMap<Int, Int> = HashMap()

    private var height: HashMap<Int, Int> = HashMap()
    private var bmp: HashMap<Int, MutableList<Bitmap>> = HashMap()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DetailStatusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // This shadows the constructor list, so inside this block data is the single
            // StatusEntity for this row.
            val data = data[position]

            // Alternate the card tint between odd and even rows
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The tint is set only on API M and above. For example, position 3 gives 3 % 2 ==
                // 1 and uses fonts_card_color, while position 0 uses status_color1.
                if (position % 2 == 1) {
                    cardLayout.background.setColorFilter(
                        mContext.resources.getColor(R.color.fonts_card_color),
                        PorterDuff.Mode.SRC_ATOP
                    )

                } else {
                    cardLayout.background.setColorFilter(
                        mContext.resources.getColor(R.color.status_color1),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }

            }

            holder.binding.statusName.setText(data.statusDetail)

            // Listeners are reattached on every bind so they capture this row's entity. When
            // onClickListener is null, a tap only reaches disableMultiClick.
            holder.binding.share.setOnClickListener {
                onClickListener?.share(data)
                mContext.disableMultiClick( holder.binding.share)
            }
            holder.binding.copy.setOnClickListener {
                onClickListener?.copy(data)
                mContext.disableMultiClick( holder.binding.copy)
            }
        }
    }

    override fun getItemCount(): Int {
        // This counts the caller's mutable list, so changes to it show in the RecyclerView only
        // after the adapter is notified.
        return data.size
    }


    inner class ViewHolder(var binding: DetailStatusItemBinding) : RecyclerView.ViewHolder(binding.root)
}
