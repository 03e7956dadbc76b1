package hindi.chat.keyboard

import android.app.Application
import hindi.chat.keyboard.ime.core.Preferences

// The keyboard module's start-up, run by the app's Application
class FlorisAppClass(private val application: Application) {

    fun onCreate() {
        Preferences.initDefault(application)
    }
}
