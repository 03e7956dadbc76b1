/*
 * Click handler for the submit button of the rating bottom sheet: based on the button's label, it
 * starts either the rate-us flow or an email, then closes MainActivity's rating dialog.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.view.View
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.RatingBottomSheetBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.rateUs
import com.brivolia.voicetyping.keyboard.speechtotext.helper.sendEmail

internal class MainActivitySubmitRating(
  private val binding: RatingBottomSheetBinding,
  private val activity: MainActivity
) : Function1<View, Unit> {

  override fun invoke(it: View) {
    // Compares the visible label with the localized Continue string, so whatever code sets the
    // label decides the action; any other label sends an email.
    if (binding.submitRating.text.toString() == activity.getString(R.string.Continue)) {
      activity.rateUs()
    } else {
      activity.sendEmail()
    }
    // Runs in both branches, after the chosen action has started.
    activity.ratingDialog.dismiss()
  }
}
