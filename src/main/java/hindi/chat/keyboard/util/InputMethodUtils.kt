package hindi.chat.keyboard.util

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import hindi.chat.keyboard.helper.showToast
import hindi.chat.keyboard.ime.core.FlorisBoard

/**
 * Compared as ComponentName, so the short ".Class" form and the full class name of the id match
 * alike.
 */
private fun imeComponent(context: Context) = ComponentName(context, FlorisBoard::class.java)

// true when the app's keyboard is among the enabled input methods
fun checkIfImeIsEnabled(context: Context): Boolean {
    // A missing setting becomes empty, which matches no component, so the result is false.
    val activeImeIds = Settings.Secure.getString(context.contentResolver, Settings.Secure.ENABLED_INPUT_METHODS) ?: ""
    // each entry is "component[;subtypeId...]"
    return activeImeIds.split(":").any { ComponentName.unflattenFromString(it.substringBefore(";")) == imeComponent(context) }
}

// true when the app's keyboard is the selected (default) input method
fun checkIfImeIsSelected(context: Context): Boolean {
    val selectedImeId = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD) ?: ""
    // A null or empty setting unflattens to null, which never equals the component, giving false.
    return ComponentName.unflattenFromString(selectedImeId) == imeComponent(context)
}

fun showToast(context: Context, msg: String) = context.showToast(msg)
