/*
 * Lazily supplies the premium view model to the subscription screen, resolving it through Koin
 * from the given component, qualifier, deferred store owner and optional parameters on each
 * invoke.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.brivolia.voicetyping.keyboard.speechtotext.subscription.ViewModelPremium
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SubscriptionActivityGetPremiumViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelOwner,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The type argument must be explicit because the declared return is plain ViewModel; the
        // cast throws unless the component is a ComponentActivity.
        return (callbacks as ComponentActivity).getViewModel<ViewModelPremium>(
            qualifier,
            owner,
            parameters
        )
    }
}
