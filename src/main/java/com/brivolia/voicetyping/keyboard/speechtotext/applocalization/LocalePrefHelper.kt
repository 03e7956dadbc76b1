/*
 * Wraps the "LocalePreferences" SharedPreferences file. init must run before any read or set,
 * because prefs is lateinit and throws if it is used uninitialized.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.applocalization

import android.content.Context
import android.content.SharedPreferences

// The app language settings (SELECTED_LANGUAGE, POSITION, FROM, APP_FLOW ...)
object LocalePrefHelper {
    private const val PREF_NAME = "LocalePreferences"

    private lateinit var prefs: SharedPreferences

    val preferences: SharedPreferences
        /**
         * JvmName keeps the property getter from clashing on the JVM with the getPreferences()
         * function below.
         */
        @JvmName("preferences") get() = prefs

    fun getPreferences(): SharedPreferences = prefs

    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun set(key: String, value: Any) {
        val editor = prefs.edit()
        // Values of any other type match no branch, so nothing is stored. apply writes
        // asynchronously.
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
        }
        editor.apply()
    }
}
