/*
 * End-to-end test of switching the app language. The home tile starts LocaleScreen, which the test
 * builds from the intent the home activity started. Choosing list entry 1 and confirming stores
 * "hi" under SELECTED_LANGUAGE, finishes the screen and starts MainActivity again. A new home
 * instance built from that intent must then use the Hindi locale and the Hindi label. The English
 * label checked first shows that the label actually changed.
 */
package com.brivolia.voicetyping.keyboard.speechtotext

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.voicetyping.keyboard.speechtotext.HomeKit.click
import com.brivolia.voicetyping.keyboard.speechtotext.HomeKit.idle
import com.brivolia.voicetyping.keyboard.speechtotext.HomeKit.startHome
import com.brivolia.voicetyping.keyboard.speechtotext.activities.MainActivity
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocalePrefHelper
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Home -> language tile -> choose Hindi and confirm -> the restarted home screen speaks Hindi
@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun choosingALanguageSwitchesTheAppAfterRestart() {
        val home = startHome()
        assertEquals("Languages", home.findViewById<TextView>(R.id.tvLocalization).text.toString())
        click(home.findViewById(R.id.llLocalization))
        // Robolectric only records the start, so the language screen is built by hand from the
        // recorded intent.
        val screen = Robolectric.buildActivity(LocaleScreen::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        assertEquals("Select Language", screen.findViewById<TextView>(R.id.pdfFileName).text.toString())

        val list = screen.findViewById<RecyclerView>(R.id.rvLocalization)
        // Two languages are listed; the entry at index 1 is the one expected to store "hi".
        assertEquals(2, list.adapter!!.itemCount)
        click(list.findViewHolderForAdapterPosition(1)!!.itemView)
        click(screen.findViewById(R.id.ivCheck))
        // The "en" fallback makes this check fail if nothing was stored.
        assertEquals("hi", LocalePrefHelper.preferences.getString("SELECTED_LANGUAGE", "en"))
        assertTrue(screen.isFinishing)

        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The new instance reads the stored language while it is created, so it has to be built
        // after the choice was saved.
        val restarted = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        // locales[0] is the primary locale of the restarted activity's configuration.
        assertEquals("hi", restarted.resources.configuration.locales[0].language)
        assertEquals("भाषाएँ", restarted.findViewById<TextView>(R.id.tvLocalization).text.toString())
    }
}
