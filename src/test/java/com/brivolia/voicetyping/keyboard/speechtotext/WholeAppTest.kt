/*
 * Walks from the launcher activity through the splash to the home screen, then clicks each home
 * tile in turn and builds the screen it starts. The launcher class is looked up from the package
 * manager's launch intent, and each screen is built from the exact intent its tile sent. For every
 * tile it checks the target class, that the screen is not finishing after setup and an idle, and
 * that its content view is visible. The teardown resets statics the splash sets, because they live
 * on in the JVM after one test's Application.
 */
package com.brivolia.voicetyping.keyboard.speechtotext

import android.Manifest
import android.app.Activity
import android.app.Application
import android.view.View
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.brivolia.voicetyping.keyboard.speechtotext.HomeKit.click
import com.brivolia.voicetyping.keyboard.speechtotext.HomeKit.idle
import com.brivolia.voicetyping.keyboard.speechtotext.activities.AddPhotoActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.MainActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.MainKeyboardSettingsScreen
import com.brivolia.voicetyping.keyboard.speechtotext.activities.NotificationActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.SpeechToTextActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.SubscriptionActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.TextFontsActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.TextOnPhotoActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.TextStatusActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.ThemeActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.VoiceTranslatorActivity
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleScreen
import com.brivolia.voicetyping.keyboard.speechtotext.stickers.StickerPackListActivity
import com.brivolia.voicetyping.keyboard.speechtotext.utils.isFromSplash
import com.brivolia.voicetyping.keyboard.speechtotext.utils.setFirstTimePreference
import com.google.firebase.provider.FirebaseInitProvider
import hindi.chat.keyboard.remoteConfig.RemoteClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// From the launcher to every screen: each home tile opens its screen, which starts and shows its layout
@RunWith(RobolectricTestRunner::class)
class WholeAppTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
        // the process ends: what the splash left in its statics goes with it
        isFromSplash = false
        RemoteClient.remoteAdSettings = null
    }

    @Test
    fun launcherReachesEveryScreen() {
        // FileProvider keeps its roots in a static cache, while each test has a new data folder
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // setupContentProvider creates the provider and runs its onCreate, which initialises
        // Firebase before the splash starts.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // Both permissions are already held when the speech and notification screens start.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        app.setFirstTimePreference(false)
        // The launcher class comes from the launch intent, so the test follows whatever activity
        // the manifest marks as launcher.
        val splash = Robolectric.buildActivity(Class.forName(
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className).asSubclass(Activity::class.java)).setup().get()
        // The splash's timed work is let through before the start button is clicked.
        idle(10_001)
        click(splash.findViewById(R.id.btnStarted))
        val toHome = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toHome.component!!.className)
        val home = Robolectric.buildActivity(MainActivity::class.java, toHome).setup().get()

        // keyboardCard and buttonSettings both lead to MainKeyboardSettingsScreen; list order is
        // click order, and each pair is checked on its own.
        val tiles = listOf(
            R.id.keyboardCard to MainKeyboardSettingsScreen::class.java,
            R.id.buttonSettings to MainKeyboardSettingsScreen::class.java,
            R.id.llSpeechText to SpeechToTextActivity::class.java,
            R.id.llVoiceTranslator to VoiceTranslatorActivity::class.java,
            R.id.llKeyboardThemes to ThemeActivity::class.java,
            R.id.llAddPhotos to AddPhotoActivity::class.java,
            R.id.llTextFonts to TextFontsActivity::class.java,
            R.id.llTextOnPhotos to TextOnPhotoActivity::class.java,
            R.id.llTextStatus to TextStatusActivity::class.java,
            R.id.llImageStickers to StickerPackListActivity::class.java,
            R.id.llNotification to NotificationActivity::class.java,
            R.id.llLocalization to LocaleScreen::class.java,
            R.id.subscription to SubscriptionActivity::class.java
        )
        for ((id, target) in tiles) {
            click(home.findViewById(id))
            // nextStartedActivity removes the intent from the shadow's queue, so each click's
            // intent is read once and one tile's launch cannot satisfy the next.
            val intent = shadowOf(home).nextStartedActivity
            assertEquals(target.name, intent.component!!.className)
            // The screen is built as a plain Activity from the class the intent names, with the
            // tile's own intent and extras.
            val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            idle()
            // The class name is the failure message, so a failure names the screen that finished
            // while starting.
            assertFalse(intent.component!!.className, screen.isFinishing)
            // android.R.id.content is the window's content frame; visible means the screen got as
            // far as showing its layout.
            assertEquals(View.VISIBLE, screen.findViewById<View>(android.R.id.content).visibility)
        }
    }
}
