/*
 * Tests push messages from arrival to the screens they open. push delivers the same title, body
 * and image both to MyFirebaseMessagingService.onMessageReceived and in a RECEIVE broadcast to
 * this package, then runs the main looper. The tests check the posted notification, the SharedPref
 * "Notification" flag and the tap intent, then follow that intent through SplashActivity into
 * NotificationActivity. setUp and tearDown reset FileProvider's cache, Firebase, Glide, Koin, the
 * splash statics, the proxy properties and the local image server around every test, so each test
 * starts from nothing.
 */
package com.brivolia.voicetyping.keyboard.speechtotext

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.brivolia.voicetyping.keyboard.speechtotext.activities.MainActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.NotificationActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.SplashActivity
import com.brivolia.voicetyping.keyboard.speechtotext.helper.SharedPref
import com.brivolia.voicetyping.keyboard.speechtotext.utils.MyFirebaseInstanceIdService
import com.brivolia.voicetyping.keyboard.speechtotext.utils.MyFirebaseMessagingService
import com.brivolia.voicetyping.keyboard.speechtotext.utils.isFromSplash
import com.bumptech.glide.Glide
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.provider.FirebaseInitProvider
import com.sun.net.httpserver.HttpServer
import hindi.chat.keyboard.remoteConfig.RemoteClient
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.time.Duration
import javax.imageio.ImageIO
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

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    /**
     * Gives access to system services, SharedPref and broadcasts for the whole test.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Null until imageServer runs; tearDown stops it only if it was started.
     */
    private var server: HttpServer? = null

    @Before
    fun setUp() {
        // FileProvider keeps its roots in a static cache, while each test has a new data folder
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        // Android runs the manifest's FirebaseInitProvider before the Application; Robolectric installs no providers
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java)
        // any web address other than this machine goes to a closed local port
        for (p in listOf("http", "https")) {
            // Port 9 refuses connections, so outside fetches fail at once. The local image server
            // is still reached directly, because the JDK's default http.nonProxyHosts leaves out
            // localhost and 127.*.
            System.setProperty("$p.proxyHost", "127.0.0.1"); System.setProperty("$p.proxyPort", "9")
        }
    }

    @After
    fun tearDown() {
        // the process ends: what the splash left in its statics goes with it
        isFromSplash = false
        RemoteClient.remoteAdSettings = null
        // stop(0) closes the server without waiting for open exchanges.
        server?.stop(0)
        for (p in listOf("http", "https")) { System.clearProperty("$p.proxyHost"); System.clearProperty("$p.proxyPort") }
        // Glide.tearDown drops the Glide singleton bound to this test's application.
        Glide.tearDown()
        stopKoin()
        // Clearing the instances lets FirebaseInitProvider create the default FirebaseApp again in
        // the next test.
        FirebaseApp.clearInstancesForTest()
    }

    /**
     * The keys title, body and image are the ones the service and the notification screen read
     * back.
     */
    private fun push(title: String, body: String, image: String) {
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("title", title).addData("body", body).addData("image", image).build()
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("title", title).putExtra("body", body).putExtra("image", image))
        // Runs the work both routes posted, such as building and posting the notification.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Tries up to 100 rounds, each running the main looper and then sleeping 50 ms, so about 5 s
     * in all. It returns quietly on timeout, which leaves the failure to the assert that follows.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    private fun imageServer(): String {
        // An 8 by 8 RGB PNG encoded in memory.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // Port 0 lets the system pick a free port; address.port reads back the one chosen.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Only /pic.png is served: status 200 with the exact length and the PNG bytes.
            createContext("/pic.png") { ex -> ex.sendResponseHeaders(200, png.size.toLong()); ex.responseBody.use { it.write(png) } }
            start()
        }
        return "http://127.0.0.1:${server!!.address.port}/pic.png"
    }

    @Test
    fun pushOpensNotificationScreenThenCopyAndShare() {
        // With these permissions granted, the service may post the notification.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val image = imageServer()
        push("Big news", "New themes are here", image)

        // single() also checks that exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Big news", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        // The body is carried in EXTRA_SUB_TEXT, not in EXTRA_TEXT.
        assertEquals("New themes are here", posted.extras.getString(NotificationCompat.EXTRA_SUB_TEXT))
        assertEquals(R.drawable.app_icon, posted.smallIcon.resId)
        // savedIntent is the intent the PendingIntent would launch when the notification is
        // tapped.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals(image, tap.getStringExtra("image"))
        // A push with a body sets the flag; the empty-body test shows it stays unset otherwise.
        assertTrue(SharedPref(app).getBoolean("Notification", false))

        // the user taps the notification: splash, Start button after SPLASH_TIME, then the notification screen
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup().get()
        // Eleven seconds of looper time cover the splash's delayed work before the button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        splash.findViewById<android.view.View>(R.id.btnStarted).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, next.component!!.className)

        val screen = Robolectric.buildActivity(NotificationActivity::class.java, next).setup().get()
        assertEquals("Big news", screen.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("New themes are here", screen.findViewById<TextView>(R.id.body).text.toString())
        // The fallback true makes this check fail if the key is missing; opening the screen clears
        // the flag.
        assertFalse(SharedPref(app).getBoolean("Notification", true))
        val picture = screen.findViewById<ImageView>(R.id.imageNotification)
        // Glide loads the image off the main thread, so the test polls until a bitmap is set.
        idleUntil { picture.drawable is BitmapDrawable }
        assertTrue(picture.drawable is BitmapDrawable)

        screen.findViewById<android.view.View>(R.id.copyBtn).performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        // Copy joins the title and the body with a newline.
        assertEquals("Big news\nNew themes are here", clip.getItemAt(0).text.toString())

        screen.findViewById<android.view.View>(R.id.shareBtn).performClick()
        // The two-argument getParcelableExtra is the typed form available from Android 13.
        val send = shadowOf(screen).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Big news", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("New themes are here", send.getStringExtra(Intent.EXTRA_TEXT))
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        // The picture is shared as a content uri from the app's FileProvider, backed by a file in
        // the external files folder.
        assertEquals("com.brivolia.voicetyping.keyboard.speechtotext.provider", stream.authority)
        assertEquals("JPEG_FILE_NAME.jpg", stream.lastPathSegment)
        assertTrue(java.io.File(app.getExternalFilesDir(""), "JPEG_FILE_NAME.jpg").length() > 0)

        screen.findViewById<android.view.View>(R.id.btnBack).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun eachPushOpensWithItsOwnTextAndADataOnlyPushStillShows() {
        push("First", "one", "")
        push("Second", "two", "")
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Both pushes leave one notification, and its tap intent carries the latest title, so a
        // later push replaces the earlier one.
        assertEquals("Second", shadowOf(manager.allNotifications.single().contentIntent).savedIntent.getStringExtra("title"))

        // the older messaging service, for a message with data and no notification part
        Robolectric.setupService(MyFirebaseInstanceIdService::class.java)
            .onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("title", "Third").build())
        // The older service posts with id 1000 and titles the notification with the app name, not
        // the message's title.
        assertEquals(app.getString(R.string.app_name), manager.getNotification(1000).extras.getString(NotificationCompat.EXTRA_TITLE))
    }

    @Test
    fun emptyBodySetsNoFlagAndScreenSaysNoNotification() {
        push("Only a title", "", "")
        // An empty body leaves the flag unset even though a title arrived.
        assertFalse(SharedPref(app).getBoolean("Notification", true))

        // Opened with no extras, the screen shows the no_notification text in both fields and
        // hides the ad frame.
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val none = app.getString(R.string.no_notification)
        assertEquals(none, screen.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(none, screen.findViewById<TextView>(R.id.body).text.toString())
        assertEquals(android.view.View.GONE, screen.findViewById<android.view.View>(hindi.chat.keyboard.R.id.adFrame).visibility)
        // the notification permission is asked for on Android 13+
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(screen).lastRequestedPermission?.requestedPermissions?.toList())
    }
}
