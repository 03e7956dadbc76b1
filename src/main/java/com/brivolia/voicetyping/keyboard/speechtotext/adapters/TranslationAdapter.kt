/*
 * Shows saved translations in a RecyclerView, filling each row's texts and language flags and
 * passing speak, copy and share taps to the AdapterListener. Deleting a row removes it from the
 * caller's mutable list in place, and onDeleteClick runs once that list becomes empty so the
 * screen can react.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.voicetyping.keyboard.speechtotext.Interface.AdapterListener
import com.brivolia.voicetyping.keyboard.speechtotext.database.entity.TranslationEntity
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ItemTranslateBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.getDrawableId

class TranslationAdapter(
    val context: Activity,
    private val itemList: MutableList<TranslationEntity>,
    private val adapterListener: AdapterListener,
    private val onDeleteClick: () -> Unit
) : RecyclerView.Adapter<TranslationAdapter.TranslationHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TranslationHolder {
        val binding =
            ItemTranslateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TranslationHolder(binding)
    }

    /**
     * Each bind sets new click listeners, so a recycled row never keeps handlers for the item it
     * showed before.
     */
    override fun onBindViewHolder(holder: TranslationHolder, position: Int) {
        val item = itemList[position]
        holder.binding.inputText.text = item.inputText
        holder.binding.outputText.text = item.outputText
        // A flag is set only when its language is present, so a null language leaves whatever
        // image the row last showed.
        item.inputLanguage?.let {
            holder.binding.inputFlag.setImageResource(getDrawableId(context, it))
        }
        item.outputLanguage?.let {
            holder.binding.outputFlag.setImageResource(getDrawableId(context, it))
        }

        holder.binding.speak.setOnClickListener {
            // Nothing is spoken when outputText is null.
            item.outputText?.let {
                adapterListener.speak(it)
            }
        }

        holder.binding.copy.setOnClickListener {
            adapterListener.copy(item)
        }

        holder.binding.share.setOnClickListener {
            adapterListener.share(item)
        }
        holder.binding.delete.setOnClickListener {
            itemList.removeAt(position)
            // onDeleteClick runs before the refresh, and only when this removal leaves the list
            // empty.
            if (itemList.isEmpty()) onDeleteClick.invoke()
            // Rebinding every row gives each row new delete handlers that hold the positions after
            // the removal.
            notifyDataSetChanged()
        }


    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class TranslationHolder(var binding: ItemTranslateBinding) :
        RecyclerView.ViewHolder(binding.root)
}
