/*
 * Reads and writes typed values in one private SharedPreferences file. Every setter commits
 * synchronously on the calling thread. pref and editor are shared through the companion object:
 * each new instance reassigns them, and any call made before the first instance exists throws
 * UninitializedPropertyAccessException. Each getter supplies its own default when a key is absent.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.helper

import android.content.Context
import android.content.SharedPreferences

class SharedPref(context: Context) {
    // Context
    var context: Context = context

    // Shared pref mode
    var PRIVATE_MODE: Int = Context.MODE_PRIVATE

    init {
        // Shared Preferences
        pref = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)

        // Editor for Shared preferences
        editor = pref.edit()
    }

    fun getBoolean(id: String?, value: Boolean): Boolean {
        return pref.getBoolean(id, value)
    }

    /**
     * commit() blocks until the write is stored. Because all instances share one editor, commit()
     * also saves any other edits still pending on it.
     */
    fun putBoolean(id: String?, value: Boolean) {
        editor.putBoolean(id, value)
        // commit changes
        editor.commit()
    }

    fun getString(id: String?, value: String?): String? {
        return pref.getString(id, value)
    }

    fun putString(id: String?, value: String?) {
        editor.putString(id, value)
        // commit changes
        editor.commit()
    }

    /**
     * getInteger, getInputPosition and getOutputPosition read the same kind of int key and differ
     * only in their default: 0, 15 and 65.
     */
    fun getInteger(name: String): Int {
        return pref.getInt(name, 0)
    }

    fun setInteger(name: String, position: Int) {
        editor.putInt(name, position)
        editor.commit()
    }

    fun getInputPosition(name: String): Int {
        return pref.getInt(name, 15)
    }

    fun setInputPosition(name: String, position: Int) {
        editor.putInt(name, position)
        editor.commit()
    }

    fun getOutputPosition(name: String): Int {
        return pref.getInt(name, 65)
    }

    fun setOutputPosition(name: String, position: Int) {
        editor.putInt(name, position)
        editor.commit()
    }

    /**
     * The value is stored under the fixed key "text", which getDataBase reads back.
     * saveDevicePrefs then writes and commits the same key and value a second time.
     */
    fun setDataBase(text: String) {
        editor.putString("text", text)
        // commit changes
        editor.commit()

        saveDevicePrefs(text)
    }

    /**
     * Returns "" when "text" has never been set.
     */
    fun getDataBase(): String? {
        return pref.getString("text", "")
    }

    private fun saveDevicePrefs(value: String) {
        editor.putString("text", value)
        editor.commit()
    }

    companion object {
        // Sharedpref file name
        private const val PREF_NAME = "BengaliVoice"

        /**
         * These are static so every SharedPref instance reads and writes through the same
         * preferences and editor.
         */
        lateinit var pref: SharedPreferences
        lateinit var editor: SharedPreferences.Editor
    }
}
