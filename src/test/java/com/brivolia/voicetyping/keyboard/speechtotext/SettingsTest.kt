/*
 * From the home keyboard card, the test opens MainKeyboardSettingsScreen by building it from the
 * recorded intent. It then picks the second font in the spinner and checks that
 * Preferences.default() returns that font name and radio position to the keyboard. Back has to
 * finish the screen.
 */
package com.brivolia.voicetyping.keyboard.speechtotext

import android.widget.Spinner
import android.widget.TextView
import com.brivolia.voicetyping.keyboard.speechtotext.HomeKit.click
import com.brivolia.voicetyping.keyboard.speechtotext.HomeKit.idle
import com.brivolia.voicetyping.keyboard.speechtotext.HomeKit.startHome
import com.brivolia.voicetyping.keyboard.speechtotext.activities.MainKeyboardSettingsScreen
import hindi.chat.keyboard.ime.core.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Home keyboard card -> keyboard settings: the font chosen there is the one Preferences gives the keyboard
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun keyboardSettingsChangeTheKeyboardFont() {
        val home = startHome()
        click(home.findViewById(R.id.keyboardCard))
        val intent = shadowOf(home).nextStartedActivity
        val screen = Robolectric.buildActivity(MainKeyboardSettingsScreen::class.java, intent).setup().get()
        idle()
        assertEquals("Keyboard Settings", screen.findViewById<TextView>(R.id.toolbarTitle).text.toString())

        val fonts = screen.findViewById<Spinner>(hindi.chat.keyboard.R.id.leftSpinner)
        assertEquals(4, fonts.adapter.count) // premium fonts stay locked while unpaid
        // Spinner delivers the selection to its listener through a posted callback, so idle must
        // run before Preferences is read; entry 1 is "bold".
        fonts.setSelection(1)
        idle()
        assertEquals("bold", Preferences.default().fonts.fontName)
        assertEquals(1, Preferences.default().myApplicationPrefs.radioBtnPosition)

        // click waits past the tap gap first, so the back tap is not ignored.
        click(screen.findViewById(R.id.btnBack))
        assertTrue(screen.isFinishing)
    }
}
