/*
 * Robolectric tests that drive the home activity through the HomeKit helpers. startHome builds
 * MainActivity and runs its startup work. click advances the paused main-looper clock around each
 * tap, and idle advances it by a set time. Because Robolectric launches nothing by itself, each
 * test reads what the activity started from its shadow (nextStartedActivity) or takes the newest
 * dialog from ShadowDialog. Koin is stopped after every test so its global context is empty when
 * the next test's application starts.
 */
package com.brivolia.voicetyping.keyboard.speechtotext

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import androidx.test.core.app.ApplicationProvider
import com.brivolia.voicetyping.keyboard.speechtotext.activities.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import com.brivolia.voicetyping.keyboard.speechtotext.HomeKit.click
import com.brivolia.voicetyping.keyboard.speechtotext.HomeKit.idle
import com.brivolia.voicetyping.keyboard.speechtotext.HomeKit.startHome
import java.util.concurrent.TimeUnit

// Helpers of the home area's tests
object HomeKit {
    /**
     * Runs every main-looper task that falls due within the next ms milliseconds and moves the
     * clock by that much; the 2000 ms default is longer than the 1.5 s tap gap.
     */
    fun idle(ms: Long = 2000) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    // the app's click listeners ignore taps closer than 1.5 s to the last one: let the clock run first
    fun click(view: View) {
        // The first idle moves the clock past the previous tap so this one is not dropped; the
        // second idle runs what the tap posted, such as dialogs or activity starts.
        idle()
        view.performClick()
        idle()
    }

    /**
     * setup() takes the activity through create, start, resume and visible; the idle after it runs
     * the work posted during startup, so the views are ready when the test looks at them.
     */
    fun startHome(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}

// Drives the home screen: each tile, the toolbar (rate, share, subscription) and the exit sheet
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Its package name builds the store link the test expects.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun ratingSheetSendsFeedbackBelowFiveStarsAndOpensStoreAtFive() {
        val home = startHome()
        click(home.findViewById(R.id.btnRate))
        // The rating sheet is a field of the activity, so the test reads its state directly.
        assertTrue(home.ratingDialog.isShowing)
        val ratingBar = home.ratingDialog.findViewById<RatingBar>(R.id.ratingBar)!!
        val submit = home.ratingDialog.findViewById<Button>(R.id.submitRating)!!

        // Setting the rating fires the bar's listener, which relabels the submit button: 3 stars
        // gives the feedback label, 5 gives Continue.
        ratingBar.rating = 3f
        assertEquals(home.getString(R.string.feedback), submit.text.toString())
        click(submit)
        // nextStartedActivity removes and returns the oldest intent started since it was last
        // read; the mail chooser wraps a SEND intent in EXTRA_INTENT.
        val email = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, email.action)
        val send = email.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.isNotEmpty())
        assertFalse(home.ratingDialog.isShowing)

        // The sheet is opened again and the views found before are reused, so the test relies on
        // the same dialog instance being shown a second time.
        click(home.findViewById(R.id.btnRate))
        ratingBar.rating = 5f
        assertEquals(home.getString(R.string.Continue), submit.text.toString())
        click(submit)
        val store = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store intent is a VIEW of a market uri built from the package name.
        assertEquals(Uri.parse("market://details?id=" + app.packageName), store.data)
    }

    @Test
    fun shareSendsTheAppLink() {
        val home = startHome()
        click(home.findViewById(R.id.btnShare))
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("details?id="))
    }

    @Test
    fun backOpensExitSheetWhereCancelStaysAndExitFinishes() {
        val home = startHome()
        // The back press opens the exit sheet through posted work, so idle runs before the newest
        // dialog is read.
        home.onBackPressed()
        idle()
        var sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        click(sheet.findViewById(R.id.CancelBtn)!!)
        assertFalse(sheet.isShowing)
        assertFalse(home.isFinishing)

        home.onBackPressed()
        idle()
        // The sheet is looked up again because the second back press may build a new dialog.
        sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        click(sheet.findViewById(R.id.exitBtn)!!)
        assertTrue(home.isFinishing)
    }
}
