/*
 * ListAdapter for font choices, diffed with FontsDiffCallBack. Each row shows a font name in two
 * scripts and either a premium marker or a checkbox. A tap on the checkbox or on the whole row
 * opens the subscription screen for a premium font. For other fonts it calls onItemClicked with
 * the model, the position and ITEMCLICK. The checked row is not tracked in the adapter; each bind
 * reads the saved radio button position from the default Preferences, where -1 shows the first row
 * as checked.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.voicetyping.keyboard.speechtotext.activities.SubscriptionActivity
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.FontsItemBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beGone
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beVisible
import com.brivolia.voicetyping.keyboard.speechtotext.helper.openActivity
import com.brivolia.voicetyping.keyboard.speechtotext.model.FontsModel
import com.brivolia.voicetyping.keyboard.speechtotext.utils.EnumClass
import hindi.chat.keyboard.ime.core.Preferences

class FontsAdapter(
    private val onItemClicked: ((FontsModel, Int, EnumClass) -> Unit)
) :
    ListAdapter<FontsModel, FontsAdapter.ViewHolder>(FontsDiffCallBack()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = FontsItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, onItemClicked)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(currentList[position])
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    inner class ViewHolder(
        var binding: FontsItemBinding,
        private val onItemClicked: ((FontsModel, Int, EnumClass) -> Unit)
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This is set by bindData and read by the listeners registered once in init. It stays null
         * until the first bind, so taps before then do nothing.
         */
        private var fontsModel: FontsModel? = null

        init {
            // adapterPosition is read when the tap happens, so it reflects the row's current place
            // in the list.
            binding.checkbox.setOnClickListener { view ->
                fontsModel?.let {
                    if (it.isPremium) {
                        view.context.openActivity(SubscriptionActivity::class.java)
                    } else {
                        onItemClicked.invoke(
                            it,
                            adapterPosition,
                            EnumClass.ITEMCLICK
                        )
                    }
                }
            }

            // The row uses the same handling as the checkbox, so tapping anywhere on the row
            // behaves alike.
            binding.item.setOnClickListener { view ->
                fontsModel?.let {
                    if (it.isPremium) {
                        view.context.openActivity(SubscriptionActivity::class.java)
                    } else {
                        onItemClicked.invoke(
                            it,
                            adapterPosition,
                            EnumClass.ITEMCLICK
                        )
                    }
                }
            }

        }

        fun bindData(fontsModel: FontsModel) {
            this.fontsModel = fontsModel
            binding.apply {

                benName.text = fontsModel.fontBengali
                engName.text = fontsModel.fontEnglish

                if (fontsModel.isPremium) {
                    daimond.beVisible()
                    checkbox.beGone()
                } else {
                    daimond.beGone()
                    checkbox.beVisible()
                }
                // The value is read fresh on each bind, so a newly saved position only shows on
                // rows once they are bound again.
                val isChecked = pref.myApplicationPrefs.radioBtnPosition

                // With -1 saved, row 0 is checked and row 2 gets -1 == 2, which is false. With 2
                // saved, only row 2 is checked.
                if (isChecked == -1 && (this@ViewHolder.adapterPosition == 0)) {
                    binding.checkbox.isChecked = true
                } else {
                    binding.checkbox.isChecked = isChecked == adapterPosition
                }

            }

        }

    }

    /**
     * Preferences.default() is called again on every access instead of being stored in a field.
     */
    val pref: Preferences
        get() = Preferences.Companion.`default`()
}
