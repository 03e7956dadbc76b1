/*
 * Answers content queries about the sticker packs in contents.json and streams their images from
 * assets. UriMatcher maps each URI to one of four codes that query, openAssetFile and getType
 * switch on. Nothing is cached: each request re-reads the packs through StickerPackLoader, and
 * insert, delete and update throw.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.stickers

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.content.res.AssetFileDescriptor
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

// hands the packs of assets/contents.json and their images to WhatsApp
class StickerContentProvider : ContentProvider() {

    companion object {
        /**
         * StickerPackLoader.getStickerAssetUri and WhitelistCheck build URIs from this value, so
         * it must stay equal to the authority the provider is registered under.
         */
        const val AUTHORITY = "com.brivolia.voicetyping.keyboard.speechtotext.stickercontentprovider"
        const val METADATA = "metadata"
        const val STICKERS = "stickers"
        const val STICKERS_ASSET = "stickers_asset"
        const val STICKER_FILE_NAME_IN_QUERY = "sticker_file_name"
        const val STICKER_FILE_EMOJI_IN_QUERY = "sticker_emoji"
        /**
         * packsCursor adds each row's values in exactly this order, so the two lists must change
         * together.
         */
        val METADATA_COLUMNS = arrayOf(
            "sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon",
            "android_play_store_link", "ios_app_download_link", "sticker_pack_publisher_email",
            "sticker_pack_publisher_website", "sticker_pack_privacy_policy_website",
            "sticker_pack_license_agreement_website", "image_data_version", "whatsapp_will_not_cache_stickers",
            "animated_sticker_pack"
        )
        private const val METADATA_CODE = 1
        private const val METADATA_CODE_FOR_SINGLE_PACK = 2
        private const val STICKERS_CODE = 3
        private const val STICKERS_ASSET_CODE = 4
        private val MATCHER = UriMatcher(UriMatcher.NO_MATCH).apply {
            addURI(AUTHORITY, METADATA, METADATA_CODE)
            addURI(AUTHORITY, "$METADATA/*", METADATA_CODE_FOR_SINGLE_PACK)
            addURI(AUTHORITY, "$STICKERS/*", STICKERS_CODE)
            addURI(AUTHORITY, "$STICKERS_ASSET/*/*", STICKERS_ASSET_CODE)
        }
    }

    override fun onCreate(): Boolean = true

    /**
     * context!! throws if used before the provider is attached.
     */
    private fun stickerPacks(): List<StickerPack> = StickerPackLoader.readStickerPacks(context!!)

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        return when (MATCHER.match(uri)) {
            METADATA_CODE -> packsCursor(uri, stickerPacks())
            // An unknown identifier gives a cursor with the columns and no rows, not an error.
            METADATA_CODE_FOR_SINGLE_PACK -> packsCursor(uri, stickerPacks().filter { it.identifier == uri.lastPathSegment })
            STICKERS_CODE -> {
                val cursor = MatrixCursor(arrayOf(STICKER_FILE_NAME_IN_QUERY, STICKER_FILE_EMOJI_IN_QUERY))
                stickerPacks().firstOrNull { it.identifier == uri.lastPathSegment }?.stickers?.forEach {
                    cursor.addRow(arrayOf(it.imageFileName, it.emojis.joinToString(",")))
                }
                cursor.setNotificationUri(context!!.contentResolver, uri)
                cursor
            }
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    private fun packsCursor(uri: Uri, packs: List<StickerPack>): Cursor {
        val cursor = MatrixCursor(METADATA_COLUMNS)
        packs.forEach {
            // The two flags are written as 1 or 0, and the store links come from the values
            // StickerPackLoader copied onto every pack.
            cursor.addRow(arrayOf<Any?>(
                it.identifier, it.name, it.publisher, it.trayImageFile, it.androidPlayStoreLink, it.iosAppStoreLink,
                it.publisherEmail, it.publisherWebsite, it.privacyPolicyWebsite, it.licenseAgreementWebsite,
                it.imageDataVersion, if (it.avoidCache) 1 else 0, if (it.animatedStickerPack) 1 else 0
            ))
        }
        cursor.setNotificationUri(context!!.contentResolver, uri)
        return cursor
    }

    // only the tray image and the stickers a pack lists are served
    override fun openAssetFile(uri: Uri, mode: String): AssetFileDescriptor? {
        if (MATCHER.match(uri) != STICKERS_ASSET_CODE) throw IllegalArgumentException("Unknown URI: $uri")
        // pathSegments[0] is the stickers_asset prefix, so [1] is the pack id and [2] the file
        // name; the matcher check above ensures both exist.
        val identifier = uri.pathSegments[1]
        val fileName = uri.pathSegments[2]
        val pack = stickerPacks().firstOrNull { it.identifier == identifier } ?: return null
        // For example a name present under assets/<id>/ but not in the pack's list still returns
        // null, as does an unknown pack id.
        if (fileName != pack.trayImageFile && pack.stickers.none { it.imageFileName == fileName }) return null
        // Reads assets/<identifier>/<fileName>, so the asset folders must be named after the pack
        // identifiers.
        return context!!.assets.openFd("$identifier/$fileName")
    }

    override fun getType(uri: Uri): String {
        return when (MATCHER.match(uri)) {
            METADATA_CODE -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$METADATA"
            METADATA_CODE_FOR_SINGLE_PACK -> "vnd.android.cursor.item/vnd.$AUTHORITY.$METADATA"
            STICKERS_CODE -> "vnd.android.cursor.dir/vnd.$AUTHORITY.$STICKERS"
            // Type follows the extension: tray.png gives image/png, any other name is reported as
            // image/webp.
            STICKERS_ASSET_CODE -> if (uri.lastPathSegment!!.endsWith(".png")) "image/png" else "image/webp"
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw UnsupportedOperationException("Not supported")

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = throw UnsupportedOperationException("Not supported")

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int =
        throw UnsupportedOperationException("Not supported")
}
