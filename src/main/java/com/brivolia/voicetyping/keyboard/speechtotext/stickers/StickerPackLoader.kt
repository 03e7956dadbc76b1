/*
 * Parses the bundled contents.json with Gson for StickerContentProvider and the sticker screens,
 * and builds the content URIs that point back at that provider for each image.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.stickers

import android.content.Context
import android.net.Uri
import com.google.gson.Gson

object StickerPackLoader {
    private const val CONTENTS_FILE = "contents.json"

    // the packs as contents.json lists them (what the provider hands to WhatsApp)
    fun readStickerPacks(context: Context): List<StickerPack> {
        val contents = context.assets.open(CONTENTS_FILE).reader().use {
            Gson().fromJson(it, ContentsFile::class.java)
        }
        // The store links appear once at the file's top level, so each pack gets them copied for
        // the provider's metadata columns.
        contents.stickerPacks.forEach { pack ->
            pack.androidPlayStoreLink = contents.androidPlayStoreLink
            pack.iosAppStoreLink = contents.iosAppStoreLink
        }
        return contents.stickerPacks
    }

    // the packs for the screens, with their size
    fun fetchStickerPacks(context: Context): ArrayList<StickerPack> {
        val packs = ArrayList(readStickerPacks(context))
        // Sizes each file by reading all of its bytes; a pack of 30 stickers plus its tray image
        // opens 31 assets.
        packs.forEach { pack ->
            pack.totalSize = (pack.stickers.map { it.imageFileName } + pack.trayImageFile).sumOf { fileName ->
                context.assets.open(pack.identifier + "/" + fileName).use { it.readBytes().size.toLong() }
            }
        }
        return packs
    }

    fun getStickerAssetUri(identifier: String, stickerName: String): Uri {
        return Uri.Builder().scheme("content").authority(StickerContentProvider.AUTHORITY)
            .appendPath(StickerContentProvider.STICKERS_ASSET).appendPath(identifier).appendPath(stickerName).build()
    }
}
