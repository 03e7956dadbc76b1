/*
 * Gson models for contents.json: ContentsFile is the root, holding the shared store links and the
 * StickerPack list, and each pack lists Sticker entries with an image file and emojis. The
 * SerializedName keys must match the JSON field names. StickerPackLoader fills the three mutable
 * StickerPack properties after parsing, since they are not read from a pack's own JSON object.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.stickers

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// a pack of assets/contents.json, in WhatsApp's sticker pack format
data class StickerPack(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("name") val name: String,
    @SerializedName("publisher") val publisher: String,
    @SerializedName("tray_image_file") val trayImageFile: String,
    @SerializedName("publisher_email") val publisherEmail: String?,
    @SerializedName("publisher_website") val publisherWebsite: String?,
    @SerializedName("privacy_policy_website") val privacyPolicyWebsite: String?,
    @SerializedName("license_agreement_website") val licenseAgreementWebsite: String?,
    @SerializedName("image_data_version") val imageDataVersion: String,
    @SerializedName("avoid_cache") val avoidCache: Boolean,
    @SerializedName("animated_sticker_pack") val animatedStickerPack: Boolean,
    @SerializedName("stickers") val stickers: List<Sticker>
) : Serializable {
    var androidPlayStoreLink: String? = null
    var iosAppStoreLink: String? = null
    /**
     * Bytes of all sticker files plus the tray image, set only by fetchStickerPacks; packs from
     * readStickerPacks keep 0.
     */
    var totalSize: Long = 0
}

data class Sticker(
    @SerializedName("image_file") val imageFileName: String,
    @SerializedName("emojis") val emojis: List<String>
) : Serializable

// assets/contents.json
class ContentsFile(
    @SerializedName("android_play_store_link") val androidPlayStoreLink: String?,
    @SerializedName("ios_app_store_link") val iosAppStoreLink: String?,
    @SerializedName("sticker_packs") val stickerPacks: List<StickerPack>
)
