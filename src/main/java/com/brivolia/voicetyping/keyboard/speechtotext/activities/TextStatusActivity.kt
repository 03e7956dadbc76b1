/*
 * Lists status categories read from StatusDatabase, keeping one entry per category, and opens
 * DetailStatusActivity with the tapped category. The rows are read on a background dispatcher,
 * then reduced, and the list is shown on the main thread. Each tap runs the navigation through
 * showEvenInterstitial with a counter that grows by one per tap. A native ad loads only when the
 * remote setting is true; otherwise the ad views are hidden.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope

import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.Interface.ItemClickListener
import com.brivolia.voicetyping.keyboard.speechtotext.adapters.StatusAdapter
import com.brivolia.voicetyping.keyboard.speechtotext.ads.refreshAd
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleManager
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocalePrefHelper
import com.brivolia.voicetyping.keyboard.speechtotext.database.StatusDatabase
import com.brivolia.voicetyping.keyboard.speechtotext.database.entity.StatusEntity
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityTextStatusBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beGone
import com.brivolia.voicetyping.keyboard.speechtotext.helper.disableMultiClick
import com.brivolia.voicetyping.keyboard.speechtotext.helper.openActivityWithParameter

import hindi.chat.keyboard.helper.showAdAfterTime
import hindi.chat.keyboard.helper.showEvenInterstitial
import hindi.chat.keyboard.remoteConfig.RemoteClient

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TextStatusActivity : BaseClass(), ItemClickListener {

    /**
     * Stays null until the database read returns a list; after that it holds the de-duplicated
     * categories the adapter shows.
     */
    var listCategory: MutableList<StatusEntity>? = null
    val binding by lazy {
        ActivityTextStatusBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Starts at 1 and is passed to showEvenInterstitial on each item click before being
     * incremented.
     */
    private var adCounter = 1

    override fun attachBaseContext(newBase: Context) {
        LocalePrefHelper.init(newBase)
        // Uses the saved language code, or "en" if none is stored, and wraps the base context so
        // resources load in that locale.
        val lang = LocalePrefHelper.preferences.getString("SELECTED_LANGUAGE", "en") as String
        super.attachBaseContext(LocaleManager.setLocale(newBase, lang))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.toolbarTitle.setText(getString(R.string.text_status))

        lifecycleScope.launch(Dispatchers.Default) {
            val database = StatusDatabase.getDatabase(this@TextStatusActivity)
            val list: List<StatusEntity>? = database?.statusDao()?.categoryNames()
            withContext(Dispatchers.Main) {
                list?.let {
                    // Keeps the first entity for each statusCatagory in query order, so categories
                    // A, B, A become A, B.
                    listCategory = it.distinctBy { list -> list.statusCatagory } as MutableList<StatusEntity>
                    // Suspends on the main dispatcher without blocking the UI, so the progress
                    // view stays visible for two more seconds; if the list is null, it is never
                    // hidden.
                    delay(2000)
                    binding.progress.visibility = View.GONE
                    setAdapter(listCategory)

                }
            }
        }

        binding.toolbar.btnBack.setOnClickListener {
            showAdAfterTime(this) {
                onBackPressed()
            }
        }


        // Loads the ad only when the flag is exactly true; missing settings or a null value take
        // the hiding branch.
        if(  RemoteClient.getRemoteAdSettings()?.textStatusNativeId?.value == true){
            refreshAd(this,binding.nativeAdLayout.shimmerContainerSetting, R.layout.native_ad_small,binding.nativeAdLayout.adFrame,
                resources.getString(hindi.chat.keyboard.R.string.admob_native_text_status))        }
        else{

            binding.nativeAdLayout.shimmerContainerSetting.beGone()
            binding.nativeAdLayout.adFrame.beGone()
        }
    }

    fun setAdapter(data: List<StatusEntity>?) {
        val adapter = StatusAdapter(this, data, this)
        binding.recyclerView.adapter = adapter
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Plays the slide animation while the activity closes.
        overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out)
    }

    override fun onItemClick(view: View?, position: Int) {
        // Navigation runs inside the helper's callback, so it happens only when the helper calls
        // it.
        showEvenInterstitial(adCounter) {
            openActivityWithParameter(
                DetailStatusActivity::class.java,
                "category",
                value = listCategory?.get(position)?.statusCatagory.toString()
            )
        }

        // Incremented after every click, whether or not an ad was shown.
        adCounter++
        view?.let { disableMultiClick(it) }
    }
}
