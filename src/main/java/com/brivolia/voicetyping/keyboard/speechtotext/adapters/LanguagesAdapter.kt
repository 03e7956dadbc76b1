/*
 * Shows a searchable list of countries in a RecyclerView, each row with a name and a flag looked
 * up from that name, and passes a tapped row's name and code to PassData. The list given at
 * construction stays fixed. languageFilterList holds the rows on screen, and both the Filter and
 * filterList rewrite it and then redraw every row.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.voicetyping.keyboard.speechtotext.Interface.PassData
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.LanguageSpinnerRowBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.getDrawableId
import com.brivolia.voicetyping.keyboard.speechtotext.helper.hideKeyboardView
import com.brivolia.voicetyping.keyboard.speechtotext.model.CountryModel

class LanguagesAdapter(
    private var context: Context,
    listOfItems: List<CountryModel>,
    private val interfaceContext: PassData
) :
    RecyclerView.Adapter<LanguagesAdapter.MyViewHolder>(), Filterable {
    /**
     * Source for every filter pass; nothing here changes it.
     */
    private val listOfItems: List<CountryModel>
    /**
     * Rows actually shown: positions in onBindViewHolder and getItemCount index into this list, so
     * it starts as a full copy.
     */
    var languageFilterList: ArrayList<CountryModel>

    init {
        this.listOfItems = listOfItems
        this.languageFilterList = ArrayList()
        languageFilterList.addAll(listOfItems)
    }

    inner class MyViewHolder(var binding: LanguageSpinnerRowBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = LanguageSpinnerRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = languageFilterList[position]
        holder.binding.apply {
            name.text = model.countryName
            // The flag drawable is found from the country name, so each name needs a matching
            // drawable.
            flag.setImageResource(getDrawableId(context, model.countryName))
            // Set again on each bind so the listener holds the model now in this row; the keyboard
            // is hidden before the choice is passed on.
            holder.itemView.setOnClickListener() {
                holder.itemView.hideKeyboardView()
                interfaceContext.sendData(model.countryName, model.code)
            }
        }

    }

    override fun getItemCount(): Int {
        return languageFilterList.size
    }

    /**
     * Replaces the shown rows with a list the caller has already filtered, without going through
     * getFilter.
     */
    fun filterList(filteredList: java.util.ArrayList<CountryModel>) {
        Log.e("TAGff", "filterList: called ${filteredList.size}")
        languageFilterList.clear()
        languageFilterList.addAll(filteredList)
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Matching is a case-insensitive substring test on the country name, so "ind" keeps
             * "India" and "Indonesia", while an empty pattern restores all items. A null
             * constraint becomes the text "null" here, not an empty pattern.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults? {
                Log.e("TAGff", "performFiltering: called ")
                val filterPattern = constraint.toString().lowercase()
                val filteredList: java.util.ArrayList<CountryModel> = java.util.ArrayList()

                if (filterPattern.isEmpty()) {
                    filteredList.addAll(listOfItems)
                } else {
                    for (item in listOfItems) {
                        if (item.countryName.lowercase().contains(filterPattern)) {
                            filteredList.add(item)
                        }
                    }
                }
                val results = FilterResults()
                results.values = filteredList
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                Log.e("TAGff", "publishResults: called ")
                languageFilterList.clear()
                // The cast relies on performFiltering always storing an ArrayList of CountryModel
                // in values.
                languageFilterList.addAll(results?.values as ArrayList<CountryModel>)
                notifyDataSetChanged()
            }
        }
    }
}
