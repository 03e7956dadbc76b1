/*
 * Shows the status texts saved for one category, which comes from the launching intent. The texts
 * are read from StatusDatabase off the main thread, duplicates are removed, and the rest go to a
 * DetailStatusAdapter, which calls back into share and copy. Before the context is attached, the
 * activity applies the language stored in preferences. A small native ad is loaded only when the
 * remote textStatusNativeId setting is true; otherwise its shimmer and frame views are hidden.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.brivolia.voicetyping.keyboard.speechtotext.Interface.AdapterListener
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.adapters.DetailStatusAdapter
import com.brivolia.voicetyping.keyboard.speechtotext.ads.refreshAd
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleManager
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocalePrefHelper
import com.brivolia.voicetyping.keyboard.speechtotext.database.StatusDatabase
import com.brivolia.voicetyping.keyboard.speechtotext.database.entity.StatusEntity
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityDetailStatusBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beGone
import com.brivolia.voicetyping.keyboard.speechtotext.helper.copyText
import com.brivolia.voicetyping.keyboard.speechtotext.helper.disableMultiClick
import com.brivolia.voicetyping.keyboard.speechtotext.helper.shareText
import hindi.chat.keyboard.helper.showAdAfterTime
import hindi.chat.keyboard.remoteConfig.RemoteClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailStatusActivity : BaseClass(), AdapterListener {
    private val binding: ActivityDetailStatusBinding by lazy { ActivityDetailStatusBinding.inflate(layoutInflater) }
    /**
     * LocalePrefHelper.init runs before its preferences are read; the SELECTED_LANGUAGE value,
     * defaulting to "en", wraps the base context before any resources are loaded from it.
     */
    override fun attachBaseContext(newBase: Context) {
        LocalePrefHelper.init(newBase)
        val lang = LocalePrefHelper.preferences.getString("SELECTED_LANGUAGE", "en") as String
        super.attachBaseContext(LocaleManager.setLocale(newBase, lang))
    }

    var adapter: DetailStatusAdapter? = null
    /**
     * Stays null until the database load finishes.
     */
    var detailList: MutableList<StatusEntity>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.hide()
        // onBackPressed runs as the callback passed to showAdAfterTime rather than directly.
        binding.toolbar.btnBack.setOnClickListener { showAdAfterTime(this@DetailStatusActivity) { onBackPressed() };disableMultiClick(it)
        }
        // If the extra is missing, category is null, so the title is empty and the query below
        // runs with the text "null".
        val category = intent.getStringExtra("category")
        binding.toolbar.toolbarTitle.text = category
        lifecycleScope.launch(Dispatchers.Default) {
            val database = StatusDatabase.getDatabase(this@DetailStatusActivity)
            // The database and its dao are both nullable; if either is null, detailRepo is null,
            // the let block is skipped and the progress view stays visible.
            val detailRepo = database?.statusDao()?.getStatusDetail(category.toString())
            withContext(Dispatchers.Main) {
                detailRepo?.let { list ->
                    // to remove duplicate data from list
                    val setUniquers: MutableSet<String?> = HashSet<String?>()
                    // HashSet.add returns false for a text already seen, so only the first copy is
                    // kept: A, B, A becomes A, B. Only the first entry with a null statusDetail
                    // survives.
                    val filter = list.filter { t ->  setUniquers.add(t?.statusDetail) }
                    detailList = filter as MutableList<StatusEntity>
                    // The delay suspends on the main dispatcher without blocking it, so the
                    // progress view stays visible for two seconds.
                    kotlinx.coroutines.delay(2000)
                    setAdapter(detailList)
                    // The progress view is hidden only after the adapter is in place.
                    binding.progress.visibility = View.GONE
                }
            }
        }


        if (RemoteClient.getRemoteAdSettings()?.textStatusNativeId?.value == true) {
            refreshAd(
                context = this,
                shimmerLayout = binding.nativeAdLayout.shimmerContainerSetting,
                layout = R.layout.native_ad_small,
                frameLayout = binding.nativeAdLayout.adFrame,
                id = this.resources.getString(hindi.chat.keyboard.R.string.admob_native_text_status)
            )
        } else {
            binding.nativeAdLayout.shimmerContainerSetting.beGone()
            binding.nativeAdLayout.adFrame.beGone()
        }
    }

    private fun setAdapter(detailRepo: MutableList<StatusEntity>?) {
        // A null list gives a null adapter, which leaves the RecyclerView empty.
        adapter = detailRepo?.let { list ->
            DetailStatusAdapter(
                this,
                list,
                this
            )
        }
        binding.recyclerView.adapter = adapter
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The custom exit animation is set after super.onBackPressed starts finishing the
        // activity.
        overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out)
    }

    override fun share(model: Any?) {
        // The cast throws ClassCastException for any model that is not a StatusEntity; after it,
        // model is smart-cast so statusDetail can be read.
        model as StatusEntity
        shareText(this, model.statusDetail)
    }

    override fun copy(model: Any?) {
        model as StatusEntity
        copyText(this, model.statusDetail)
    }
}
