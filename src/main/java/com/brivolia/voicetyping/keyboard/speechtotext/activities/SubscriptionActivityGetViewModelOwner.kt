/*
 * Wraps a component as a Koin view model owner for view model lookups.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import org.koin.androidx.viewmodel.ViewModelOwner

class SubscriptionActivityGetViewModelOwner(
    private val callbacks: ComponentCallbacks
) : () -> ViewModelOwner {
    override fun invoke(): ViewModelOwner {
        // The store cast throws if the component has no store; the registry cast yields null
        // instead.
        return ViewModelOwner.from(callbacks as ViewModelStoreOwner, callbacks as? SavedStateRegistryOwner)
    }
}
