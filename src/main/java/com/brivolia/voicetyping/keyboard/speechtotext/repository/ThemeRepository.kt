/*
 * Supplies the fixed font, picture-wallpaper and gradient-theme lists that ThemeViewModel wraps in
 * LiveData; each call builds new model objects from literals.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.repository

import com.brivolia.voicetyping.keyboard.speechtotext.model.FontsModel
import com.brivolia.voicetyping.keyboard.speechtotext.model.ThemesModel

class ThemeRepository {

    // keyboard fonts the app ships; jsonName is the font file the keyboard reads
    fun getFontList(): List<FontsModel> = listOf(
        FontsModel("আমি বাংলায় গান গাই", "Default", "default"),
        FontsModel("আমি বাংলায় গান গাই", "𝐁𝐨𝐥𝐝", "bold"),
        FontsModel("আমি বাংলায় গান গাই", "𝐼𝑡𝑎𝑙𝑖𝑐", "italic"),
        FontsModel("আমি বাংলায় গান গাই", "Ⓒⓘⓡⓒⓛⓔ", "circle"),
        FontsModel("আমি বাংলায় গান গাই", "𝒮𝒸𝓇𝒾𝓅𝓉", "script", isPremium = true),
        FontsModel("আমি বাংলায় গান গাই", "𝔊𝔬𝔱𝔥𝔦𝔠", "gothic", isPremium = true),
        FontsModel("আমি বাংলায় গান গাই", "𝔻𝕠𝕦𝕓𝕝𝕖", "double", isPremium = true),
        FontsModel("আমি বাংলায় গান গাই", "Ｗｉｄｅ", "wide", isPremium = true),
    )

    // wallpapers theme10..23 (ids 310..323), gradients gradient1..14 (ids 401..414)
    fun getWallpapers(): List<ThemesModel> = (10..23).map {
        // Wallpaper n gets id 300 + n, so theme10 becomes id 310 with image key theme10 and config
        // /theme10.json; ThemeViewModel checks items by this id, so it must not collide with
        // gradient ids.
        ThemesModel(id = 300L + it, img = "theme$it", jsonName = "/theme$it.json", isWallpaper = true)
    }

    /**
     * The 400 offset keeps the gradient ids apart from the wallpaper ids, e.g. gradient3 is 403.
     */
    fun getGradients(): List<ThemesModel> = (1..14).map {
        ThemesModel(id = 400L + it, img = "gradient$it", jsonName = "/gradient$it.json", isGradient = true)
    }
}
