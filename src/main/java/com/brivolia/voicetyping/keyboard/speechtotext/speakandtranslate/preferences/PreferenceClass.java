/*
 * Reads and writes the app's settings flags, language list positions and a small counter in the
 * default SharedPreferences. Every method is static and fetches the preferences anew from the
 * given Context, so the class holds no state. Each setter has a matching getter on the same key,
 * taken from KeyCodes or, for the counter and the theme flag, from a literal string. Each getter
 * supplies a fixed default when the key was never written. Boolean setters and the counter save
 * with apply, which writes to disk in the background, while the int position setters use commit,
 * which writes before returning.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.brivolia.voicetyping.keyboard.speechtotext.helper.KeyCodes;

public class PreferenceClass {

    /**
     * Stores the value under KeyCodes.PREF_DEFAULT_INPUT_POSITION, the same key
     * getKeyboardFirstTime reads. The Boolean is unboxed for putBoolean, so a null value throws
     * NullPointerException.
     */
    public static void setKeyboardFirstTime(Context context, Boolean value){
        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putBoolean(KeyCodes.PREF_DEFAULT_INPUT_POSITION,value);
        editor.apply();
    }

    /**
     * Returns false until a value has been stored.
     */
    public static Boolean getKeyboardFirstTime(Context context){
        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getBoolean(KeyCodes.PREF_DEFAULT_INPUT_POSITION,false);
    }

    public static void setDefaultOutputLangPosition(Context context, int position){
        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt(KeyCodes.PREF_DEFAULT_OUTPUT_POSITION,position);
        // commit blocks until the value is written; its boolean result is not used.
        editor.commit();
    }

    public static int getDefaultOutputLangPosition(Context context){
        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(KeyCodes.PREF_DEFAULT_OUTPUT_POSITION,0);
    }

    public static void setInputLangPosition(Context context, int position){
        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt(KeyCodes.PREF_INPUT_LANG_POSITON,position);
        editor.commit();
    }

    /**
     * Falls back to position 6 when nothing was stored. The output position below falls back to
     * 15, and the default output position above falls back to 0.
     */
    public static int getInputLangPosition(Context context){
        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(KeyCodes.PREF_INPUT_LANG_POSITON,6);
    }

    public static void setOutputLangPosition(Context context, int position){
        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt(KeyCodes.PREF_OUTPUT_LANG_POSITON,position);
        editor.commit();
    }

    public static int getOutputLangPosition(Context context){
        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPreferences.getInt(KeyCodes.PREF_OUTPUT_LANG_POSITON,15);
    }

    /**
     * Returns 1 before the first increment.
     */
    public static int getFavoritesCounter(Context context){
        SharedPreferences perf=PreferenceManager.getDefaultSharedPreferences(context);
        return perf.getInt("fav_count",1);
    }

    /**
     * Cycles the stored value between 1 and 2. From the default 1 it writes 2; then 2 meets the
     * reset to 0, so it writes 1, and so on. Any stored value of 2 or more restarts at 1.
     */
    public static void incrementFavoritesCounter(Context context){
        int counter = getFavoritesCounter(context);

        if (counter >= 2) {
            counter = 0;
        }

        SharedPreferences perf = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = perf.edit();
        edit.putInt("fav_count",counter+1);
        edit.apply();
    }

    /**
     * Each click flag below pairs a getter and a setter on one KeyCodes key, with a default of
     * false; star and star 2 use two separate keys.
     */
    public static boolean isSpeechSettingClicked(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(KeyCodes.PREF_IS_SPEECH_CLICKED, false);
    }

    public static void setSpeechSettingClicked(Context context, Boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KeyCodes.PREF_IS_SPEECH_CLICKED, value);
        editor.apply();
    }

    public static boolean isStarClicked(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(KeyCodes.PREF_IS_STAR_CLICKED, false);
    }

    public static void setStarClicked(Context context, Boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KeyCodes.PREF_IS_STAR_CLICKED, value);
        editor.apply();
    }

    public static boolean isStarClicked2(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(KeyCodes.PREF_IS_STAR_CLICKED_2, false);
    }

    public static void setStarClicked2(Context context, Boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KeyCodes.PREF_IS_STAR_CLICKED_2, value);
        editor.apply();
    }

    public static boolean isHistoryClicked(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean(KeyCodes.PREF_IS_HISTORY_CLICKED, false);
    }

    public static void setHistoryClicked(Context context, Boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KeyCodes.PREF_IS_HISTORY_CLICKED, value);
        editor.apply();
    }

    /**
     * Uses the literal key "themeclick", which setisNewThemeClick must match exactly.
     */
    public static boolean isNewThemeClick(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getBoolean("themeclick", false);
    }

    public static void setisNewThemeClick(Context context, Boolean value) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("themeclick", value);
        editor.apply();
    }

}
