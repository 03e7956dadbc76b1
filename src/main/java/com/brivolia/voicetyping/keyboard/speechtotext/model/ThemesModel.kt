/*
 * Theme entry where every property has a default, so ThemesModel() yields zero, empty and false
 * values; id and img are read-only.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.model

data class ThemesModel(
    val id : Long = 0 ,
    val img: String = "",
    var jsonName: String = "",
    var themeDrawableName  : String = "",
    var drawableID: Int = 0,
    var isGradient: Boolean = false,
    var isWallpaper: Boolean = false,
    var isThemeChecked: Boolean = false,
    var isAd: Boolean = false,
)
