/*
 * Swaps the translator's source and target languages. It exchanges the language codes and display
 * names held on the activity, then saves all four values to shared preferences. Finally it
 * refreshes both name labels and both flags.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import com.brivolia.voicetyping.keyboard.speechtotext.helper.getDrawableId

internal class VoiceTranslatorActivitySwapLanguages(
    private val activity: VoiceTranslatorActivity
) : () -> Unit {

    override fun invoke() {
        val temp = activity.inputLanguageCode
        activity.inputLanguageCode = activity.outputLanguageCode
        activity.outputLanguageCode = temp
        val temp2 = activity.speakInputName
        activity.speakInputName = activity.speakOutputName
        activity.speakOutputName = temp2
        // These writes happen after the swap, so the input keys get what were the output values.
        // All four writes are skipped when sharedpref is null.
        activity.sharedpref?.putString("SpeakInputName", activity.speakInputName)
        activity.sharedpref?.putString("outputName", activity.speakOutputName)
        activity.sharedpref?.putString("SpeakInputCode", activity.inputLanguageCode)
        activity.sharedpref?.putString("outputCode", activity.outputLanguageCode)
        activity.binding.countryName.setText(activity.speakInputName)
        activity.binding.countryName1.setText(activity.speakOutputName)
        // Flag drawables are looked up by the swapped display names, not by the codes.
        activity.binding.flag.setImageResource(getDrawableId(activity, activity.speakInputName))
        activity.binding.flag1.setImageResource(getDrawableId(activity, activity.speakOutputName))
    }
}
