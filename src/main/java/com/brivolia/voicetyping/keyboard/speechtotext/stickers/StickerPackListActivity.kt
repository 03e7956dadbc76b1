/*
 * Lists the app's sticker packs and opens the detail screen for the one tapped. A progress bar
 * shows while StickerPackLoader fetches the packs on an IO coroutine. A thrown exception is logged
 * and treated like an empty result, and both show the error message. A non-empty result fills the
 * list and sets the plural title on the main thread. The native ad follows the remote
 * image-sticker flag, as on the detail screen.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.stickers

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.activities.BaseClass
import com.brivolia.voicetyping.keyboard.speechtotext.ads.refreshAd
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityStickerPackListBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beGone
import hindi.chat.keyboard.helper.showAdAfterTime
import hindi.chat.keyboard.remoteConfig.RemoteClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickerPackListActivity : BaseClass() {

    private val binding: ActivityStickerPackListBinding by lazy {
        ActivityStickerPackListBinding.inflate(layoutInflater)
    }
    /**
     * Holds the packs most recently shown; null until the fetch returns a non-empty list.
     */
    var stickerPackList: ArrayList<StickerPack>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.back.setOnClickListener {
            // Back goes through showAdAfterTime before the default back handling runs.
            showAdAfterTime(this) { onBackPressed() }
        }

        // Shown before the fetch starts and hidden once it returns, whether or not it succeeded.
        binding.stickerProgress.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
            // Any exception from the loader becomes null, so a failure and an empty list lead to
            // the same error message.
            val packs = try {
                StickerPackLoader.fetchStickerPacks(this@StickerPackListActivity)
            } catch (e: Exception) {
                Log.e("StickerPackList", "error fetching sticker packs", e)
                null
            }
            withContext(Dispatchers.Main) {
                binding.stickerProgress.visibility = View.GONE
                if (packs.isNullOrEmpty()) {
                    binding.errorMessage.visibility = View.VISIBLE
                } else {
                    showStickerPackList(packs)
                }
            }
        }

        if (RemoteClient.getRemoteAdSettings()?.imageStickerNativeId?.value == true) {
            refreshAd(this, binding.nativeAdLayout.shimmerContainerSetting, R.layout.native_ad_small, binding.nativeAdLayout.adFrame,
                resources.getString(hindi.chat.keyboard.R.string.admob_native_image_sticker))
        } else {
            binding.nativeAdLayout.shimmerContainerSetting.beGone()
            binding.nativeAdLayout.adFrame.beGone()
        }
    }

    private fun showStickerPackList(packs: ArrayList<StickerPack>) {
        stickerPackList = packs
        // The title's plural form is chosen by the pack count, for example 1 or 5.
        title = resources.getQuantityString(R.plurals.title_activity_sticker_packs_list, packs.size)
        binding.stickerPackList.adapter = StickerPackListAdapter(packs) { pack ->
            val intent = Intent(this, StickerPackDetailsActivity::class.java)
            // The tapped pack is passed as a serialized extra, which StickerPackDetailsActivity
            // reads back in its onCreate.
            intent.putExtra(StickerPackDetailsActivity.EXTRA_STICKER_PACK_DATA, pack)
            startActivity(intent)
            // Overrides the default animation for the forward navigation just started.
            overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out)
    }
}
