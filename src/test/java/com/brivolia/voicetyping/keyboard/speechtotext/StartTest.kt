/*
 * Exercises the app's start-up paths under Robolectric. It covers the splash's timed loading, and
 * which screen the Start button opens given the microphone permission, the first-run preference,
 * the keyboard's enabled and selected state and the launch extras. It also walks the
 * enable-keyboard screen through its steps. clickStart builds the splash, moves the clock past its
 * timer, presses Start and returns the recorded intent, from which tests build the next activity.
 * Keyboard state comes from writing the secure settings for enabled and default input methods.
 * Before each test Firebase is initialised; after it, Koin is stopped and the splash's statics are
 * reset.
 */
package com.brivolia.voicetyping.keyboard.speechtotext

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PermissionGroupInfo
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.brivolia.voicetyping.keyboard.speechtotext.activities.EnableKeyboardScreen
import com.brivolia.voicetyping.keyboard.speechtotext.activities.MainActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.PermissionActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.SplashActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.SubscriptionActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.TextFontsActivity
import com.brivolia.voicetyping.keyboard.speechtotext.app.MyApplication
import com.brivolia.voicetyping.keyboard.speechtotext.utils.isFromSplash
import com.brivolia.voicetyping.keyboard.speechtotext.utils.setFirstTimePreference
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.provider.FirebaseInitProvider
import hindi.chat.keyboard.ime.core.FlorisBoard
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.remoteConfig.RemoteClient
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    // Android runs the manifest's FirebaseInitProvider before the Application; Robolectric installs no providers
    @Before
    fun firebaseInitProvider() {
        // setupContentProvider creates the provider and runs its onCreate, which initialises the
        // default FirebaseApp whose project id is checked in the first test.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
    }

    @After
    fun tearDown() {
        stopKoin()
        // the process ends: what the splash left in its statics goes with it
        isFromSplash = false
        // Cleared so that the next test's splash does not find the remote settings this test's
        // splash left behind.
        RemoteClient.remoteAdSettings = null
    }

    /**
     * Moves the paused main looper's clock forward by ms and runs everything due by then; 10_001
     * lets a delay of exactly 10 000 ms fire.
     */
    private fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    // the launcher activity as Android starts it, then the Start button once SPLASH_TIME (10 s) has passed
    private fun clickStart(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Intent {
        // The default intent is the manifest's launcher intent, as the system would send it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        idle(10_001)
        splash.findViewById<View>(R.id.btnStarted).performClick()
        idle(100)
        // Only the intent is returned; nothing past the splash is built unless the test builds it.
        return shadowOf(splash).nextStartedActivity
    }

    private fun selectKeyboard(enabled: Boolean, selected: Boolean) {
        // The short flattened name is the package/class form these secure settings hold.
        val ime = ComponentName(app, FlorisBoard::class.java).flattenToShortString()
        // Android keeps the enabled keyboard's subtype ids after its component
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_INPUT_METHODS, if (enabled) "$ime;-921088104" else "")
        // An empty string leaves no keyboard enabled or selected; the two flags are set apart so
        // that a test can have one enabled but not selected.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, if (selected) ime else "")
    }

    @Test
    fun splashShowsLoadingThenStartButton() {
        assertTrue(app is MyApplication)
        assertEquals("placeholder-project", FirebaseApp.getInstance().options.projectId)
        Preferences.default() // FlorisAppClass(this).onCreate() ran

        // Built without an intent, so Robolectric supplies a default one.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val start = splash.findViewById<View>(R.id.btnStarted)
        val loading = splash.findViewById<View>(R.id.loadingAnimation)
        assertEquals(View.VISIBLE, loading.visibility)
        // Start is hidden as INVISIBLE, not GONE, while the loading animation shows.
        assertEquals(View.INVISIBLE, start.visibility)

        idle(10_001)
        assertEquals(View.VISIBLE, start.visibility)
        assertEquals(View.INVISIBLE, loading.visibility)
        // remote defaults (no config service) ask for the native ad; the ad stand-in has none: it hides
        assertEquals(View.GONE, splash.findViewById<View>(R.id.adFrame).visibility)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.cl_banner_ad).visibility)

        // the messaging token fails here (no Play services, placeholder project), before any network call
        val token = FirebaseMessaging.getInstance().token
        // The token task completes off the main looper, so the test waits in real time, up to 50 ×
        // 100 ms = 5 s.
        for (i in 1..50) if (!token.isComplete) Thread.sleep(100)
        assertTrue(token.exception is IllegalArgumentException) // placeholder API key refused by Installations
    }

    @Test
    fun firstRunWithoutMicOpensPermissionAndDenialShowsToast() {
        // RECORD_AUDIO is not granted and the first-run preference is untouched, so Start leads to
        // the permission screen.
        val next = clickStart()
        assertEquals(PermissionActivity::class.java.name, next.component!!.className)

        selectKeyboard(enabled = false, selected = false)
        val permission = Robolectric.buildActivity(PermissionActivity::class.java, next).setup().get()
        permission.findViewById<View>(R.id.btnAllowPer).performClick()
        idle(100)
        val request = shadowOf(permission).lastRequestedPermission
        // Checked with in, since RECORD_AUDIO may be one of several permissions requested
        // together.
        assertTrue(Manifest.permission.RECORD_AUDIO in request.requestedPermissions)
        // denied for good: PermissionX lists the permission groups (system ones on a device) and offers the settings
        for ((group, label) in listOf("MICROPHONE" to R.string.mic_permission, "NOTIFICATIONS" to R.string.notification_permission)) {
            // Registers the groups in the shadow package manager so that the settings dialog can
            // look up each label and icon.
            shadowOf(app.packageManager).addPermissionGroupInfo(PermissionGroupInfo().apply {
                name = "android.permission-group.$group"; labelRes = label; icon = R.drawable.permission_icon
            })
        }
        // Robolectric does not answer permission requests, so the result is delivered through the
        // activity's callback with every requested permission denied.
        permission.onRequestPermissionsResult(
            request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }
        )
        idle(100)
        // cancelling the settings offer ends the request as denied
        ShadowDialog.getLatestDialog().findViewById<View>(com.permissionx.guolindev.R.id.negativeBtn).performClick()
        idle(100)
        assertEquals(app.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast())
        // Even after the denial, the flow still goes on to the enable-keyboard screen.
        assertEquals(EnableKeyboardScreen::class.java.name, shadowOf(permission).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstRunWithMicOpensEnableKeyboardThenSecondRunOpensMain() {
        // With the permission already granted, the permission screen is skipped.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val first = clickStart()
        assertEquals(EnableKeyboardScreen::class.java.name, first.component!!.className)
        assertTrue(first.getBooleanExtra("fromSplash", false))

        // Once the first run is marked done, a second Start from a new splash opens the home
        // screen.
        app.setFirstTimePreference(false)
        assertEquals(MainActivity::class.java.name, clickStart().component!!.className)
    }

    @Test
    fun firstRunWithKeyboardSelectedOffersTheSubscription() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The keyboard is both enabled and selected before the enable-keyboard screen is built.
        selectKeyboard(enabled = true, selected = true)
        // the splash left the remote defaults, whose subscription flag is on
        val screen = Robolectric.buildActivity(EnableKeyboardScreen::class.java, clickStart()).setup().get()
        // The screen forwards during setup, so the intent is already recorded.
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(SubscriptionActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("fromPerToSus", false))
    }

    @Test
    fun fromKeyboardExtraOpensItsScreen() {
        // Not the first run, so only the fromKeyboard extra decides the next screen.
        app.setFirstTimePreference(false)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // putExtra changes the launch intent and returns it, so the splash sees the extra.
        val next = clickStart(launch.putExtra("fromKeyboard", "fromFontKeyboard"))
        assertEquals(TextFontsActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("fromKb", false))
    }

    @Test
    fun enableKeyboardScreenWaitsUntilTheKeyboardIsSelected() {
        // Neither enabled nor selected, so the screen shows the step 1 text.
        selectKeyboard(enabled = false, selected = false)
        val controller = Robolectric.buildActivity(EnableKeyboardScreen::class.java).setup()
        val screen = controller.get()
        val body = screen.findViewById<TextView>(R.id.kbBody)
        assertEquals(app.getString(R.string.step_1_instructions), body.text.toString())
        screen.findViewById<View>(R.id.settingButton).performClick()
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(screen).nextStartedActivity.action)

        selectKeyboard(enabled = true, selected = false)
        // Pause and resume make the screen read the settings again; enabled but not selected gives
        // step 2 and no navigation.
        controller.pause().resume()
        assertEquals(app.getString(R.string.step_2_instructions), body.text.toString())
        assertFalse(screen.isFinishing)

        // picking the keyboard in the system picker: the screen goes on to the home screen
        app.setFirstTimePreference(false)
        selectKeyboard(enabled = true, selected = true)
        // The screen learns of the selection from this broadcast, which the following idle
        // delivers.
        app.sendBroadcast(Intent(Intent.ACTION_INPUT_METHOD_CHANGED))
        idle(100)
        // With the first run marked done, the next screen is the home screen.
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun enableKeyboardFromThemesGoesBackOnceSelected() {
        selectKeyboard(enabled = true, selected = true)
        // Launched with fromThemes while the keyboard is already selected: the screen finishes
        // without starting anything.
        val intent = Intent(app, EnableKeyboardScreen::class.java).putExtra("fromThemes", true)
        val screen: Activity = Robolectric.buildActivity(EnableKeyboardScreen::class.java, intent).setup().get()
        assertTrue(screen.isFinishing)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
    }
}
