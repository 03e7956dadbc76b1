package hindi.chat.keyboard.common

import java.util.Locale

// The keyboard's locale wrapper (only what the app calls)
class FlorisLocale private constructor(val base: Locale) {

    companion object {
        val ENGLISH = FlorisLocale(Locale.ENGLISH)
    }
}
