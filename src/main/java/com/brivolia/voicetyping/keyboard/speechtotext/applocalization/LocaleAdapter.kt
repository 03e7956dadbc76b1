/*
 * RecyclerView adapter for a single-choice language list. The checked row starts at the entry
 * whose code matches the stored "POSITION" value, which defaults to "en". A tap moves the
 * checkmark to that row, passes the model to the listener and redraws the list. The selection
 * lives only in the adapter, and this class never writes the preference.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.applocalization

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.helper.setFlag

class LocaleAdapter(private val context: Context, private val list: ArrayList<LocaleModel>) :
    RecyclerView.Adapter<LocaleAdapter.LocaleHolder>() {

    private var listener: SomeCallBack? = null
    /**
     * Gives -1 when no code matches, so no row is checked. LocalePrefHelper.init must have run
     * first.
     */
    private var selected = list.indexOfFirst {
        it.code == LocalePrefHelper.preferences.getString("POSITION", "en")
    }

    fun setListener(callBack: SomeCallBack) {
        listener = callBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocaleHolder {
        return LocaleHolder(LayoutInflater.from(context).inflate(R.layout.language_adapter_layout, parent, false))
    }

    override fun onBindViewHolder(holder: LocaleHolder, position: Int) {
        val model = list[position]
        holder.name.text = model.name
        holder.countryName.text = model.country
        // setFlag turns the flag name into a drawable id. When it returns null, no image is set.
        setFlag(context, model.flag)?.let { holder.flag.setImageResource(it) }
        holder.checkImage.setImageResource(if (position == selected) R.drawable.ic_checked else R.drawable.ic_unchecked)
        holder.itemView.setOnClickListener {
            // Reads the holder's current position at click time instead of the position captured
            // at bind.
            selected = holder.adapterPosition
            listener?.onSelectLangauge(model)
            // A full refresh is used because both the old and the new checked rows change their
            // icon.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class LocaleHolder(view: View) : RecyclerView.ViewHolder(view) {
        val flag: ImageView = view.findViewById(R.id.flag)
        val name: TextView = view.findViewById(R.id.name)
        val countryName: TextView = view.findViewById(R.id.countryName)
        val checkImage: ImageView = view.findViewById(R.id.checkImage)
    }
}
