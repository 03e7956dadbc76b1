/*
 * Switches the translator screen to its empty state by hiding the list and the native ad layout
 * and showing the empty-state container.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.view.View
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityVoiceTranslatorBinding

internal class VoiceTranslatorActivityShowEmptyList(
    private val binding: ActivityVoiceTranslatorBinding,
    private val activity: VoiceTranslatorActivity
) : () -> Unit {
    override fun invoke() {
        binding.recyclerView.visibility = View.GONE
        activity.binding.conEmpty.visibility = View.VISIBLE
        activity.binding.nativeAdLayout.root.visibility = View.GONE
    }
}
