/*
 * Translates a text on a worker thread and hands the result to one registered listener on the main
 * thread. runTranslation reads the base address, trims the language codes and starts a thread.
 * That thread posts the form through translateText and turns the JSON reply into text with
 * parseResult.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

// Translates text through the web endpoint the older speakandtranslate/utils/Utility used (same path, form fields and
// parsing). The base address is the SharedPref setting "translateBaseUrl", so runs and tests can point it at this machine.
class TranslationHelper(val context: Context) {

    interface TranslationComplete {
        fun translationCompleted(translation: String, language: String)
    }

    /**
     * Read when the result is posted, not when the call starts, so a listener set in between still
     * receives the result. With no listener set, the result is dropped.
     */
    private var listener: TranslationComplete? = null

    fun setTranslationComplete(translationComplete: TranslationComplete) {
        listener = translationComplete
    }

    // Runs off the main thread; the result ("0" when it failed) is delivered on the main thread.
    fun runTranslation(text: String, target: String, source: String) {
        val baseUrl = SharedPref(context).getString(BASE_URL_KEY, DEFAULT_BASE_URL) ?: DEFAULT_BASE_URL
        Thread {
            val result = try {
                // Only the part before the first dash is sent: en-US becomes en, and a code
                // without a dash goes whole. The listener receives the untrimmed target.
                parseResult(translateText(baseUrl, text, source.split("-")[0], target.split("-")[0]))
            } catch (e: Exception) {
                e.printStackTrace()
                "0"
            }
            // Each call has its own thread, so overlapping calls report in the order they finish,
            // not the order they were made.
            Handler(Looper.getMainLooper()).post { listener?.translationCompleted(result, target) }
        }.start()
    }

    private fun translateText(baseUrl: String, text: String, sourceLang: String, destLang: String): String {
        val params = linkedMapOf(
            "client" to "gtx", "sl" to sourceLang, "tl" to destLang, "dt" to "t",
            "q" to text, "ie" to "UTF-8", "oe" to "UTF-8"
        )
        // Only the values are form-encoded, so a q of good morning is sent as good+morning. The
        // linked map keeps the fields in the order written.
        val body = params.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        val connection = URL("$baseUrl/translate_a/single").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            connection.doOutput = true
            connection.setRequestProperty("User-Agent", "Mozilla/5.0")
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
            connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IllegalStateException("HTTP " + connection.responseCode)
            }
            return connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    private fun parseResult(inputJson: String): String {
        // Joins the first element of each entry in the outer array's first element. For example,
        // [[["Hola ","Hello "],["mundo","world"]]] gives Hola mundo. Any other shape throws, and
        // runTranslation reports that as a failure.
        val jsonArray1 = JSONArray(inputJson).get(0) as JSONArray
        var result = ""
        for (i in 0 until jsonArray1.length())
            result += (jsonArray1.get(i) as JSONArray).get(0).toString()
        return result
    }

    companion object {
        const val BASE_URL_KEY = "translateBaseUrl"
        const val DEFAULT_BASE_URL = "https://translate.googleapis.com"
    }
}
