/*
 * Does the same as the button variant: it opens the main keyboard settings screen from
 * MainActivity with no custom transition.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import com.brivolia.voicetyping.keyboard.speechtotext.helper.openActivity

internal class MainActivityOpenKeyboardSettingsFromCard(private val activity: MainActivity) : Function0<Unit> {
  override fun invoke() {
    activity.openActivity(MainKeyboardSettingsScreen::class.java)
  }
}
