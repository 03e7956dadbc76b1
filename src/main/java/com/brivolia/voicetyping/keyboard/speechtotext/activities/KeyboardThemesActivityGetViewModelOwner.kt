/*
 * Builds the Koin ViewModelOwner for a component from its view model store and, when it has one,
 * its saved-state registry.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class KeyboardThemesActivityGetViewModelOwner(private val callbacks: ComponentCallbacks) :
  Function0<ViewModelOwner> {

  override operator fun invoke(): ViewModelOwner {
    val storeOwner = callbacks as ViewModelStoreOwner
    // as? gives null for a component without a registry, while the store cast above throws if the
    // store is missing.
    val stateRegistryOwner = callbacks as? SavedStateRegistryOwner

    return ViewModelOwner.from(storeOwner, stateRegistryOwner)
  }
}
