/*
 * Collects a star rating and sends the user either to the store listing or to an email composer.
 * createRateUsDialog must be called to build and show the dialog. As the user moves the bar,
 * onRatingChanged updates isRateUs and the submit image. The submit click reads that flag to
 * choose between rateApp and sendEmail. With closeApp set, both buttons also end the activity's
 * task affinity.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.helper

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.brivolia.voicetyping.keyboard.speechtotext.R
import me.zhanghai.android.materialratingbar.MaterialRatingBar

class RateDialog(var context: Activity) : Dialog(context), RatingBar.OnRatingBarChangeListener {

    /**
     * Starts false, so submitting without touching the bar takes the email path.
     */
    private var isRateUs: Boolean = false

    fun createRateUsDialog(closeApp: Boolean = false) {
        setContentView(R.layout.dialog_rate_us)
        setCancelable(true)
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val ratingBar = findViewById<MaterialRatingBar>(R.id.RatingBar)
        ratingBar.onRatingBarChangeListener = this
        // closeApp only decides what happens after the action. When it is true, the whole task
        // ends through finishAffinity. When it is false, the dialog is just dismissed.
        findViewById<ImageView>(R.id.submitRating).setOnClickListener {
            if (closeApp) {
                if (isRateUs) {
                    rateApp(context)
                } else {
                    sendEmail(context)
                }
                context.finishAffinity()
            } else {
                if (isRateUs) {
                    rateApp(context)
                } else {
                    sendEmail(context)
                }
                dismiss()
            }
        }
        findViewById<ImageView>(R.id.notNowButton).setOnClickListener {
            if (closeApp) {
                dismiss()
                context.finishAffinity()
            } else {
                dismiss()
            }

        }
        show()
    }

    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // The rating is truncated, so 4.5 stars becomes 4 and counts as feedback. Only ratings of
        // 5 or more take the store path and show rateMsgText.
        if (rating.toInt() <= 4) {
            isRateUs = false
            findViewById<ImageView>(R.id.submitRating).setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.feedback,
                    context.theme
                )
            )
            val rateMsgText = findViewById<TextView>(R.id.rateMsgText)
            rateMsgText.visibility = View.INVISIBLE
        } else {
            isRateUs = true
            val rateMsgText = findViewById<TextView>(R.id.rateMsgText)
            rateMsgText.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.submitRating).setImageDrawable(
                ResourcesCompat.getDrawable(
                    context.resources,
                    R.drawable.continue_button,
                    context.theme
                )
            )
        }
    }

    /**
     * Tries the store app through a market URI first. If no activity handles it, startActivity
     * throws, the web listing is opened instead, and the calling activity is finished. A failure
     * of that fallback is swallowed.
     */
    private fun rateApp(activity: Activity) {
        try {
            val rateIntent = Intent(
                "android.intent.action.VIEW",
                Uri.parse("market://details?id=" + activity.packageName)
            )
            activity.startActivity(rateIntent)
        } catch (e: Exception) {
            try {
                activity.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://market.android.com/details?id=" + activity.packageName)
                    )
                )
                activity.finish()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * Builds an ACTION_SEND intent with a fixed recipient, subject and body, and wraps it in a
     * chooser so the user picks the sending app.
     */
    private fun sendEmail(activity: Activity) {

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.type = "text/plain"

        val to = "feedback@example.com"
        val subject = "Feedback Bangla Voice Keyboard"
        val message =
            "It will be good to know which issues you are facing using Bangla Voice Keyboard app kindly tell us?"

        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, message)

        activity.startActivity(Intent.createChooser(emailIntent, "Send Email"))

    }
}
