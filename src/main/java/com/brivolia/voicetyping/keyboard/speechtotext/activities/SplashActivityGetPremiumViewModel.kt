/*
 * Lazily supplies the premium view model to a host, resolving it through Koin from the given
 * component, qualifier, deferred store owner and optional parameters on each invoke.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import com.brivolia.voicetyping.keyboard.speechtotext.subscription.ViewModelPremium
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SplashActivityGetPremiumViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModelPremium {
    override fun invoke(): ViewModelPremium {
        // The component must be a ComponentActivity, or this cast throws.
        return (callbacks as ComponentActivity).getViewModel(
            qualifier,
            owner,
            parameters
        )
    }
}
