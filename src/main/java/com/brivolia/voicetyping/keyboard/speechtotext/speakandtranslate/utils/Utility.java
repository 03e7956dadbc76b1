/*
 * Bundles helpers for a translation screen: opening the store page, sharing the app or a text
 * through the system chooser, translating text over HTTP, and saving int preferences.
 * translateText sends its request asynchronously, turns the JSON reply into plain text with
 * parseResult and reports the outcome to the ResponseListener given to the two-argument
 * constructor. The Context passed to either constructor backs every intent, request and preference
 * call.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.koushikdutta.ion.Ion;

import org.json.JSONArray;
import org.json.JSONException;

public class Utility {
    /**
     * Preference keys meant for putPref and getPref, each storing an int index.
     */
    public static final String SOURCE_PREF = "source_pref_index";
    public static final String DEST_PREF = "dest_pref_index";
    /**
     * Static, so one speed and one pitch value is shared by every Utility instance and all of
     * their callers.
     */
    public static float speed = 0.7f;
    public static float pitch = 1f;
    private Context context;

    private ResponseListener listener;

    public interface ResponseListener {
        void onSuccess(String text);

        void onFailure();
    }

    public Utility(Context context) {
        this.context = context;
    }

    public Utility(Context context, ResponseListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void rateUs() {
        // Uses the running app's own package name, so the store page matches whichever package is
        // installed.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        context.startActivity(intent);
    }

    public void shareUs() {
        // Any exception from building or starting the chooser is swallowed, so a failed share does
        // nothing visible.
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
            String app_url = "\n" + "Want to translate in any language? Use this awesome app\n" + "https://play.google.com/store/apps/details?id=" + "com.brivolia.voicetyping.keyboard.speechtotext";
            shareIntent.putExtra(Intent.EXTRA_TEXT, app_url);
            context.startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {
        }
    }

    /**
     * Concatenates the first element of each segment in the reply's first array; for [[["Hola
     * ","Hello "],["mundo","world"]]] it returns "Hola mundo". Bad JSON before the loop yields
     * "Something went Wrong", while a failure inside the loop returns the text gathered so far.
     */
    public String parseResult(String inputJson) {
        String result = "Something went Wrong";
        try {
            JSONArray jsonArray1 = (JSONArray) new JSONArray(inputJson).get(0);
            result = "";
            for (int i = 0; i < jsonArray1.length(); i++)
                result += ((JSONArray) jsonArray1.get(i)).get(0).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public void translateText(String text, String sourceLang, String destLang) {
        Ion.with(context)
                .load("POST", "https://translate.googleapis.com/translate_a/single")
                .setHeader("User-Agent", "Mozilla/5.0")
                .setBodyParameter("client", "gtx")
                .setBodyParameter("sl", sourceLang)
                .setBodyParameter("tl", destLang)
                .setBodyParameter("dt", "t")
                .setBodyParameter("q", text)
                .setBodyParameter("ie", "UTF-8")
                .setBodyParameter("oe", "UTF-8")
                .asString()
                .setCallback((e, result) -> {
                    // Network or request errors go to onFailure; any other reply goes to
                    // onSuccess, which may receive parseResult's fallback text rather than a
                    // translation.
                    if (e != null) {
                        listener.onFailure();
                        return;
                    }
                    listener.onSuccess(parseResult(result));
                });
    }

    public void shareText(String translatedWord) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, translatedWord);
            sendIntent.setType("text/plain");
            context.startActivity(Intent.createChooser(sendIntent, "Share text to.."));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void putPref(String key, int index) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // getPref sees the new value straight after.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, index).apply();
    }

    public int getPref(String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }
}
