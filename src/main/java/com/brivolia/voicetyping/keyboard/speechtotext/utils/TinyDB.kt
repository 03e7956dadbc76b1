package com.brivolia.voicetyping.keyboard.speechtotext.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

// Small key-value store over the default SharedPreferences
class TinyDB(appContext: Context) {
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)
}
