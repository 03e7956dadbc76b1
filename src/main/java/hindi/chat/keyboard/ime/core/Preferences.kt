/*
 * Wraps one SharedPreferences store in typed properties grouped into Fonts, MyApplicationPrefs and
 * Theme. Each section keeps a reference back to this object, reads through its shared field on
 * every get and writes through edit on every set, so nothing is cached apart from the store
 * itself. The companion holds a single process-wide instance: initDefault must run before
 * default(), which otherwise throws, and a second initDefault replaces the held instance.
 */
package hindi.chat.keyboard.ime.core

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The keyboard's preferences, kept in the default SharedPreferences so that the
 * keyboard service and the app's screens read the same values across runs.
 */
class Preferences(context: Context) {
    val shared: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    val fonts = Fonts(this)
    val myApplicationPrefs = MyApplicationPrefs(this)
    val theme = Theme(this)

    companion object {
        private var defaultInstance: Preferences? = null

        // Both companion methods lock the companion, so a default() on another thread sees the
        // instance that initDefault stored.
        @Synchronized
        fun initDefault(context: Context): Preferences {
            // The application context is kept so the process-wide instance holds no Activity; the
            // given context is used only where applicationContext is null.
            val instance = Preferences(context.applicationContext ?: context)
            defaultInstance = instance
            return instance
        }

        @Synchronized
        fun default(): Preferences {
            return defaultInstance
                ?: throw UninitializedPropertyAccessException("Preferences.initDefault() has not been called")
        }
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a getter
     * called right after a setter already sees the new value.
     */
    private fun edit(block: SharedPreferences.Editor.() -> Unit) = shared.edit().apply(block).apply()

    class Fonts(private val prefs: Preferences) {
        companion object {
            const val FONT_NAME = "fonts__font_name"
        }

        // Empty until a font is stored; MainSettingsFragment shows an empty name as its first
        // font.
        var fontName: String
            get() = prefs.shared.getString(FONT_NAME, "") ?: ""
            set(v) = prefs.edit { putString(FONT_NAME, v) }
    }

    class MyApplicationPrefs(private val prefs: Preferences) {
        companion object {
            const val APP_OBSERVER_CUSTOM = "my_app__app_observer_custom"
            const val CUSTOM_THEME = "my_app__custom_theme"
            const val ITEM_SELECTION = "my_app__item_selection"
            const val TAB_SELECTION = "my_app__tab_selection"
            const val RADIO_BTN_POSITION = "my_app__radio_btn_position"
            const val THEME_SELECTION = "my_app__theme_selection"
        }

        // true while the app's own process is in the background
        var appObserverCustom: Boolean
            get() = prefs.shared.getBoolean(APP_OBSERVER_CUSTOM, false)
            set(v) = prefs.edit { putBoolean(APP_OBSERVER_CUSTOM, v) }
        var customTheme: Boolean
            get() = prefs.shared.getBoolean(CUSTOM_THEME, false)
            set(v) = prefs.edit { putBoolean(CUSTOM_THEME, v) }
        var itemSelection: Int
            get() = prefs.shared.getInt(ITEM_SELECTION, -1)
            set(v) = prefs.edit { putInt(ITEM_SELECTION, v) }
        var tabSelection: String
            get() = prefs.shared.getString(TAB_SELECTION, "") ?: ""
            set(v) = prefs.edit { putString(TAB_SELECTION, v) }
        /**
         * -1 until set; MainSettingsFragment stores the spinner position of the chosen font here.
         */
        var radioBtnPosition: Int
            get() = prefs.shared.getInt(RADIO_BTN_POSITION, -1)
            set(v) = prefs.edit { putInt(RADIO_BTN_POSITION, v) }
        var themeSelection: Boolean
            get() = prefs.shared.getBoolean(THEME_SELECTION, false)
            set(v) = prefs.edit { putBoolean(THEME_SELECTION, v) }
    }

    class Theme(private val prefs: Preferences) {
        companion object {
            const val DAY_THEME_REF = "theme__day_theme_ref"
        }

        var dayThemeRef: String
            get() = prefs.shared.getString(DAY_THEME_REF, "assets:ime/theme/floris_day.json") ?: ""
            set(v) = prefs.edit { putString(DAY_THEME_REF, v) }
    }
}
