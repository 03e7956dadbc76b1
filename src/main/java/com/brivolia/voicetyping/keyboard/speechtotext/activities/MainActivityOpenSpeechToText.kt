/*
 * Click action that opens the speech-to-text screen from MainActivity, then overrides the pending
 * transition with from_right_in and from_left_out.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.helper.openActivity

internal class MainActivityOpenSpeechToText(private val activity: MainActivity) : Function0<Unit> {
  override fun invoke() {
    activity.openActivity(SpeechToTextActivity::class.java)
    activity.overridePendingTransition(R.anim.from_right_in, R.anim.from_left_out)
  }
}
