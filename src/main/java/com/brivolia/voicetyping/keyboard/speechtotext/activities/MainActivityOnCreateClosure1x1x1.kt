package com.brivolia.voicetyping.keyboard.speechtotext.activities

import com.brivolia.voicetyping.keyboard.speechtotext.helper.openActivity

internal class MainActivityOnCreateClosure1x1x1(private val activity: MainActivity) : Function0<Unit> {
  override fun invoke() {
    activity.openActivity(MainKeyboardSettingsScreen::class.java)
  }
}
