/*
 * Drives the voice translator screen end to end against a TranslateServer started for each test,
 * whose base URL is written into SharedPref, with a connected Wi-Fi network reported. The test
 * picks a language for each side from the search sheet, swaps them, then feeds recognised speech
 * into each mic by answering the recognizer intent, and waits for translated rows. say polls the
 * list size, so every call states how many rows should exist afterwards; a failed translation must
 * leave that count unchanged. The rows' speak, copy, share and delete buttons are checked last.
 */
package com.brivolia.voicetyping.keyboard.speechtotext

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import java.util.Locale
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brivolia.voicetyping.keyboard.speechtotext.activities.MainActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.VoiceTranslatorActivity
import com.brivolia.voicetyping.keyboard.speechtotext.helper.SharedPref
import com.brivolia.voicetyping.keyboard.speechtotext.helper.TranslationHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowTextToSpeech
import translateserver.TranslateServer

@RunWith(RobolectricTestRunner::class)
class VoiceTranslatorTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Created in setUp and stopped in tearDown, so each test has its own server.
     */
    private lateinit var server: TranslateServer

    @Before
    fun setUp() {
        server = TranslateServer()
        // The server's URL is stored under TranslationHelper.BASE_URL_KEY before any screen
        // starts.
        SharedPref(app).putString(TranslationHelper.BASE_URL_KEY, server.baseUrl())
        // A connected Wi-Fi NetworkInfo is made the active network, so network checks see a
        // connection.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
    }

    @After
    fun tearDown() {
        server.stop()
        org.koin.core.context.stopKoin() // the Application starts Koin for each test's new Application
    }

    /**
     * Runs only what is already due on the main looper without moving the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        // Exact 480x1600 specs give the list a fixed size so its top rows get view holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        return list
    }

    /**
     * Clicking a side opens a dialog sheet; the search text filters the language list and the
     * first match is clicked, e.g. "fren" is expected to leave French first.
     */
    private fun pick(activity: VoiceTranslatorActivity, side: View, search: String) {
        click(side)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        sheet.findViewById<EditText>(R.id.searchEditText).setText(search)
        idle()
        click(laidOut(sheet.findViewById(R.id.languagesRecyclerView)).findViewHolderForAdapterPosition(0)!!.itemView)
    }

    // speaks into one side's mic and waits for the translation to come back from the stand-in server
    private fun say(activity: VoiceTranslatorActivity, mic: View, text: String, expectedSize: Int) {
        click(mic)
        // The mic starts a recognizer intent for a result; answering it with RESULT_OK and
        // EXTRA_RESULTS holding the text acts as spoken input.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val data = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(text))
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data)
        // Polls every 20 ms for up to 5 s until the adapter has expectedSize rows, since the
        // translation arrives from another thread; the extra 200 ms and idle let late work land,
        // so the final equality also catches an extra row.
        val until = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < until && (activity.binding.recyclerView.adapter?.itemCount ?: 0) < expectedSize) {
            Thread.sleep(20)
            idle()
        }
        Thread.sleep(200)
        idle()
        assertEquals(expectedSize, activity.binding.recyclerView.adapter?.itemCount ?: 0)
    }

    private fun row(activity: VoiceTranslatorActivity, position: Int): View =
        laidOut(activity.binding.recyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun pickSwapTranslateBothSidesAndUseTheList() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(home.findViewById(R.id.llVoiceTranslator))
        val started = shadowOf(home).nextStartedActivity
        val activity = Robolectric.buildActivity(VoiceTranslatorActivity::class.java, started).setup().get()
        val binding = activity.binding
        assertEquals(View.VISIBLE, binding.conEmpty.visibility)

        pick(activity, binding.inputLayout, "fren")
        pick(activity, binding.outputLayout, "hind")
        assertEquals("French", binding.countryName.text.toString())
        assertEquals("Hindi", binding.countryName1.text.toString())
        // After the swap the left side holds Hindi with code hi-IN, and the stored outputCode is
        // fr-FR.
        click(binding.ivSwitch)
        assertEquals("Hindi", binding.countryName.text.toString())
        assertEquals("French", binding.countryName1.text.toString())
        assertEquals("hi-IN", activity.inputLanguageCode)
        assertEquals("fr-FR", SharedPref(app).getString("outputCode", null))

        // left side: Hindi -> French; right side: French -> Hindi
        say(activity, binding.mic, "नमस्ते दोस्त", 1)
        assertEquals(View.VISIBLE, binding.recyclerView.visibility)
        assertEquals(View.GONE, binding.conEmpty.visibility)
        assertEquals("bonjour ami", row(activity, 0).findViewById<TextView>(R.id.outputText).text.toString())
        say(activity, binding.mic1, "merci mon ami", 2)
        assertEquals("merci mon ami", row(activity, 1).findViewById<TextView>(R.id.inputText).text.toString())
        assertEquals("धन्यवाद मेरा दोस्त", row(activity, 1).findViewById<TextView>(R.id.outputText).text.toString())
        // the right side's translation is read out in the left side's language
        val voice = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("धन्यवाद मेरा दोस्त", voice.lastSpokenText)
        // The expected locale is the bare language hi, not hi-IN.
        assertEquals(Locale("hi"), voice.currentLanguage)

        // a failed translation adds nothing
        server.stop()
        say(activity, binding.mic, "नमस्ते", 2)

        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        click(row(activity, 0).findViewById(R.id.speak))
        assertEquals("bonjour ami", tts.lastSpokenText)
        click(row(activity, 0).findViewById(R.id.copy))
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("bonjour ami", clipboard.primaryClip!!.getItemAt(0).text.toString())
        click(row(activity, 1).findViewById(R.id.share))
        val chooser = shadowOf(activity).nextStartedActivity
        // Share starts a chooser whose EXTRA_INTENT carries the row's output text as EXTRA_TEXT.
        assertEquals("धन्यवाद मेरा दोस्त", chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))

        // delete: the list stays while items remain, the empty view shows when it is empty
        click(row(activity, 0).findViewById(R.id.delete))
        assertEquals(1, binding.recyclerView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.recyclerView.visibility)
        // Row 0 is deleted twice because the former row 1 moves up to position 0 after the first
        // delete.
        click(row(activity, 0).findViewById(R.id.delete))
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
        assertEquals(View.GONE, binding.recyclerView.visibility)
        assertEquals(View.VISIBLE, binding.conEmpty.visibility)
    }
}
