/*
 * Drives the speech-to-text screen under Robolectric through the steps a user takes. The main test
 * opens it from the home tile, picks a language in the bottom sheet, hands recognition results
 * back as if the recogniser had answered, and checks speech output, copy, share and clear. Helpers
 * shadow the connectivity service to set the network state, and run the paused main looper after
 * each click so that posted work and dialogs settle before the assertions. The second test
 * launches offline with the keyboard extra and checks the mic refusal, the back path to home and
 * that text-to-speech is shut down on destroy.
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
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brivolia.voicetyping.keyboard.speechtotext.activities.MainActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.SpeechToTextActivity
import com.brivolia.voicetyping.keyboard.speechtotext.helper.SharedPref
import hindi.chat.keyboard.remoteConfig.AdsRemoteConfigModel
import hindi.chat.keyboard.remoteConfig.RemoteClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SpeechToTextTest {
    /**
     * The same Application the activities get, so the connectivity and clipboard services shadowed
     * through it are the ones the screens read.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Installs a Wi-Fi network as the active one, connected or disconnected, with both the coarse
     * and the detailed state set from the one flag so that either API gives the same answer.
     */
    private fun online(connected: Boolean) {
        val state = if (connected) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED
        val detailed = if (connected) NetworkInfo.DetailedState.CONNECTED else NetworkInfo.DetailedState.DISCONNECTED
        // The fourth argument, the availability flag, also follows connected.
        shadowOf(app.getSystemService(ConnectivityManager::class.java))
            .setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, connected, state))
    }

    // the Application starts Koin for each test's new Application
    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    /**
     * Robolectric's paused main looper keeps posted work queued until this runs everything that is
     * due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun click(view: View) {
        // performClick calls the listener synchronously, but anything the listener posts runs only
        // in the idle that follows.
        view.performClick()
        idle()
    }

    // Opens the screen from the home tile, as the app does.
    private fun openFromHome(): SpeechToTextActivity {
        // setup() runs create, start and resume, so the home layout and its click listeners exist
        // before the tile is clicked.
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.llSpeechText).performClick()
        idle()
        // Robolectric only records the started intent and does not launch it, so the screen is
        // built from that same intent, keeping the home screen's extras.
        val started = shadowOf(home).nextStartedActivity
        assertEquals(SpeechToTextActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(SpeechToTextActivity::class.java, started).setup().get()
    }

    /**
     * Simulates one recognition round trip. Clicking the mic must start the recogniser with the
     * activity's current language, and the given strings come back as RESULT_OK for that request;
     * recognise(activity, "") yields a one-item list holding an empty string.
     */
    private fun recognise(activity: SpeechToTextActivity, vararg results: String) {
        click(activity.binding.mic)
        val request = shadowOf(activity).nextStartedActivity
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.action)
        assertEquals(activity.languageCode, request.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        val data = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(*results))
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data)
        idle()
    }

    @Test
    fun pickLanguageRecogniseSpeakCopyShareClear() {
        online(true)
        RemoteClient.remoteAdSettings = AdsRemoteConfigModel() // as the splash leaves it offline: the defaults
        val activity = openFromHome()
        val binding = activity.binding
        // The label shown before any language has been chosen in this test's fresh preferences.
        assertEquals("Bengali", binding.countryName.text.toString())
        assertEquals(View.GONE, binding.nativeAdLayout.adFrame.visibility) // the ad stand-in has no fill

        // language bottom sheet with search
        click(binding.spinnerLayout)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // The query "fren" filters the list down to the single French row.
        sheet.findViewById<android.widget.EditText>(R.id.searchEditText).setText("fren")
        idle()
        val list = sheet.findViewById<RecyclerView>(R.id.languagesRecyclerView)
        assertEquals(1, list.adapter!!.itemCount)
        // Measuring and laying out the list by hand gives it view holders, so
        // findViewHolderForAdapterPosition(0) is not null.
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("French", binding.countryName.text.toString())
        assertEquals("fr-FR", activity.languageCode)
        // The choice is also written to shared preferences under the key SpeechCode.
        assertEquals("fr-FR", SharedPref(app).getString("SpeechCode", null))

        // an empty result changes nothing; a real one is written and spoken
        recognise(activity, "")
        // After the empty result the output is still empty; the next round fills it.
        assertEquals("", binding.outputText.text.toString())
        recognise(activity, "bonjour mon ami")
        assertEquals("bonjour mon ami", binding.outputText.text.toString())
        // The last TextToSpeech instance created is the screen's engine, which spoke the
        // recognised text straight away.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("bonjour mon ami", tts.lastSpokenText)

        // Cleared first so that the next assertion can only pass if the speak button itself spoke.
        tts.clearLastSpokenText()
        click(binding.speak)
        assertEquals("bonjour mon ami", tts.lastSpokenText)

        click(binding.copy)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("bonjour mon ami", clipboard.primaryClip!!.getItemAt(0).text.toString())

        click(binding.share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent, which is read with the typed getParcelableExtra
        // overload.
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("bonjour mon ami", shared.getStringExtra(Intent.EXTRA_TEXT))

        click(binding.delete)
        // Clearing restores the prompt hint as well as emptying the text.
        assertEquals("", binding.outputText.text.toString())
        assertEquals(activity.getString(R.string.click_on_mic_to_speak), binding.outputText.hint.toString())

        // empty text: copy and share only toast
        click(binding.copy)
        assertEquals(activity.getString(R.string.no_data_to_copy), ShadowToast.getTextOfLatestToast())
        click(binding.share)
        assertEquals(activity.getString(R.string.no_data_to_share), ShadowToast.getTextOfLatestToast())
        // The chooser intent was already taken above, so null here means neither click on empty
        // text started anything.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun offlineMicToastsAndKeyboardBackGoesHome() {
        online(false)
        // The fromKb extra marks a launch from the keyboard, which is what sends back to
        // MainActivity below.
        val intent = Intent(app, SpeechToTextActivity::class.java).putExtra("fromKb", true)
        val controller = Robolectric.buildActivity(SpeechToTextActivity::class.java, intent).setup()
        val activity = controller.get()
        click(activity.binding.mic)
        assertEquals(activity.getString(R.string.no_internet_connected), ShadowToast.getTextOfLatestToast())
        // Offline, the mic only toasts; no recogniser request is started for a result.
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        click(activity.binding.toolbar.btnBack)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // The engine is fetched before destroy so its shutdown can be checked after onDestroy has
        // run.
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        controller.destroy()
        assertTrue(tts.isShutdown)
    }
}
