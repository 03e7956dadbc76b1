/*
 * Shows one sticker pack received as a serialized StickerPack extra: its name, size, tray icon and
 * sticker previews. The screen offers to add the pack to WhatsApp through an ENABLE_STICKER_PACK
 * intent carrying the pack id, the content provider authority and the name. Each onResume checks
 * on an IO thread whether the pack is already whitelisted and then switches between the add button
 * and the "already added" label on the main thread. A native ad is requested only when the remote
 * image-sticker flag is true; otherwise the ad views are hidden.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.stickers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.activities.BaseClass
import com.brivolia.voicetyping.keyboard.speechtotext.ads.refreshAd
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityStickerPackDetailsBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beGone
import hindi.chat.keyboard.remoteConfig.RemoteClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StickerPackDetailsActivity : BaseClass() {

    companion object {
        /**
         * The key under which the list screen puts the serialized pack for this screen.
         */
        const val EXTRA_STICKER_PACK_DATA = "sticker_pack"
        /**
         * These three keys name the extras of the enable-pack intent sent to WhatsApp.
         */
        const val EXTRA_STICKER_PACK_ID = "sticker_pack_id"
        const val EXTRA_STICKER_PACK_AUTHORITY = "sticker_pack_authority"
        const val EXTRA_STICKER_PACK_NAME = "sticker_pack_name"
        /**
         * Request code passed with the enable-pack intent.
         */
        const val ADD_PACK = 200
    }

    private val binding: ActivityStickerPackDetailsBinding by lazy {
        ActivityStickerPackDetailsBinding.inflate(layoutInflater)
    }
    /**
     * Set in onCreate before onResume runs, so the resume check always has a pack to look up.
     */
    private lateinit var stickerPack: StickerPack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The cast throws when the extra is missing or not a StickerPack, so this screen must be
        // opened with that extra.
        stickerPack = intent.getSerializableExtra(EXTRA_STICKER_PACK_DATA) as StickerPack
        binding.back.setOnClickListener { onBackPressed() }
        binding.packName.text = stickerPack.name
        binding.packSize.text = Formatter.formatShortFileSize(this, stickerPack.totalSize)
        // The tray icon's URI is built from the pack identifier and its tray image file name.
        binding.trayImage.setImageURI(StickerPackLoader.getStickerAssetUri(stickerPack.identifier, stickerPack.trayImageFile))
        binding.stickerList.adapter = StickerPreviewAdapter(stickerPack)
        binding.addToWhatsappButton.setOnClickListener {
            addStickerPackToWhatsApp(stickerPack.identifier, stickerPack.name)
        }

        // Null settings or a null flag compare unequal to true, so the shimmer and the ad frame
        // are hidden instead.
        if (RemoteClient.getRemoteAdSettings()?.imageStickerNativeId?.value == true) {
            refreshAd(this, binding.nativeAdLayout.shimmerContainerSetting, R.layout.native_ad_small, binding.nativeAdLayout.adFrame,
                resources.getString(hindi.chat.keyboard.R.string.admob_native_image_sticker))
        } else {
            binding.nativeAdLayout.shimmerContainerSetting.beGone()
            binding.nativeAdLayout.adFrame.beGone()
        }
    }

    // WhatsApp may have taken the pack meanwhile
    override fun onResume() {
        super.onResume()
        // The whitelist check runs on the IO dispatcher, and the views are updated only after
        // switching back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val whitelisted = WhitelistCheck.isWhitelisted(this@StickerPackDetailsActivity, stickerPack.identifier)
            withContext(Dispatchers.Main) { updateAddUI(whitelisted) }
        }
    }

    private fun updateAddUI(isWhitelisted: Boolean) {
        // The add button and the "already added" label are always shown one at a time, never both.
        binding.addToWhatsappButton.visibility = if (isWhitelisted) View.GONE else View.VISIBLE
        binding.alreadyAddedText.visibility = if (isWhitelisted) View.VISIBLE else View.GONE
    }

    private fun addStickerPackToWhatsApp(identifier: String, stickerPackName: String) {
        // Without WhatsApp installed, a toast is shown and no intent is sent.
        if (!WhitelistCheck.isWhatsAppInstalled(packageManager)) {
            Toast.makeText(this, R.string.add_pack_fail_prompt_update_whatsapp, Toast.LENGTH_LONG).show()
            return
        }
        val intent = Intent()
        intent.action = "com.whatsapp.intent.action.ENABLE_STICKER_PACK"
        intent.putExtra(EXTRA_STICKER_PACK_ID, identifier)
        // The provider authority is passed so WhatsApp can read the pack from this app's content
        // provider.
        intent.putExtra(EXTRA_STICKER_PACK_AUTHORITY, StickerContentProvider.AUTHORITY)
        intent.putExtra(EXTRA_STICKER_PACK_NAME, stickerPackName)
        try {
            startActivityForResult(intent, ADD_PACK)
        } catch (e: ActivityNotFoundException) {
            // Reached when no activity handles the action; the user sees the same toast as when
            // WhatsApp is absent.
            Toast.makeText(this, R.string.add_pack_fail_prompt_update_whatsapp, Toast.LENGTH_LONG).show()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out)
    }
}
