/*
 * Forwards process-wide lifecycle events to a keyboard flag in TextInputManager. The flag is set
 * to true on pause or stop and to false on start or resume. The observer registers itself when it
 * is constructed, so creating the object is enough, and each extra instance adds another
 * registration.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.app

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.ime.text.TextInputManager

class AppObserver : LifecycleEventObserver, LifecycleObserver {

    /**
     * Calls Preferences.default() again on every access instead of keeping a reference.
     */
    private val prefs: Preferences get() = Preferences.default()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    // Tells the keyboard whether the app process is in the background
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        Log.d("**data","ac "+source.lifecycle.currentState)
        // ON_CREATE and ON_ANY fall to the empty branch and leave the flag unchanged.
        when (event) {
            // ProcessLifecycleOwner never dispatches ON_DESTROY, so in practice only pause and
            // stop reach this branch.
            Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP, Lifecycle.Event.ON_DESTROY -> {
                TextInputManager.setAppObserverCustom(true)
                Log.d("**data","" +
                        "$event")
            }

            Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_START -> {
                TextInputManager.setAppObserverCustom(false)
                // Logs the stored preference value as read after setAppObserverCustom has run.
                Log.d("**data","" +
                        "${prefs.myApplicationPrefs.appObserverCustom}")
            }

            else -> {}
        }
    }

}
