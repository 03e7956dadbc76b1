package hindi.chat.keyboard.ime.text

import hindi.chat.keyboard.ime.core.Preferences

class TextInputManager private constructor() {

    companion object {
        // The app tells the keyboard whether its process is in the background
        fun setAppObserverCustom(value: Boolean) {
            Preferences.default().myApplicationPrefs.appObserverCustom = value
        }
    }
}
