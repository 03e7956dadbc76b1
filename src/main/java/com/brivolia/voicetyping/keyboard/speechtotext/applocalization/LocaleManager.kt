/*
 * Builds a Locale from a language code and makes it the JVM default. It then wraps the context in
 * a configuration using that locale for resources and layout direction, so "ar", for example,
 * gives right-to-left.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.applocalization

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleManager {

    // Returns a context whose configuration carries the chosen app language
    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }
}
