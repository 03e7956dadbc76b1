package hindi.chat.keyboard.ime.core

import android.inputmethodservice.InputMethodService

// The app's input method (declared in the manifest with xml/method). The keyboard's typing views
// are not part of this source tree; only the service itself, which the setup screens enable and select.
class FlorisBoard : InputMethodService()
