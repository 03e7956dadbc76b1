/*
 * Lazy supplier of a ThemeViewModel: invoking it casts the stored callbacks to a ComponentActivity
 * and asks Koin for the view model with the given qualifier, owner supplier and optional
 * parameters.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import com.brivolia.voicetyping.keyboard.speechtotext.viewModel.ThemeViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KeyboardThemesActivityGetThemeViewModel(
  private val callbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val owner: () -> ViewModelOwner,
  private val parameters: (() -> ParametersHolder)?
) : Function0<ThemeViewModel> {

  override operator fun invoke(): ThemeViewModel {
    // Throws ClassCastException if callbacks is not a ComponentActivity.
    return (callbacks as ComponentActivity).getViewModel(qualifier, owner, parameters)
  }
}
