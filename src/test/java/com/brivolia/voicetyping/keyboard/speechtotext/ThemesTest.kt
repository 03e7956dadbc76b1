/*
 * Robolectric tests for the theme, font and photo background screens, checking what each writes
 * into the keyboard's preferences. Every test starts with no active network, and most set or clear
 * the default input method in secure settings, since applying a theme depends on this app's
 * keyboard being the selected one. Screens are built either directly or through openFromHome,
 * which clicks a home tile and builds the activity from the intent it started. After clicks the
 * main looper is advanced so posted and delayed work runs, and lists are laid out before rows are
 * read.
 */
package com.brivolia.voicetyping.keyboard.speechtotext

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brivolia.voicetyping.keyboard.speechtotext.activities.AddPhotoActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.KeyboardThemesActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.MainActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.SubscriptionActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.TextFontsActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.ThemeActivity
import com.brivolia.voicetyping.keyboard.speechtotext.adapters.WallpapersAdapter
import com.google.android.material.tabs.TabLayout
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import hindi.chat.keyboard.ime.core.FlorisBoard
import hindi.chat.keyboard.ime.core.Preferences
import java.io.File
import java.time.Duration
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ThemesTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use reads Preferences.default() again instead of keeping one instance for
     * the whole test.
     */
    private val prefs get() = Preferences.default()

    @Before
    fun offline() {
        // no network: the ad helpers run their no-ad branches at once
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
    }

    @After
    fun tearDown() = stopKoin()

    private fun keyboardSelected(selected: Boolean) {
        // true writes this app's FlorisBoard service as a flattened component name, the form the
        // system keeps for the default input method; false writes a value that names no component.
        val id = if (selected) ComponentName(app, FlorisBoard::class.java).flattenToShortString() else ""
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, id)
    }

    /**
     * idleFor runs main-looper tasks due within the given seconds and moves the clock forward;
     * with 0 only work due now runs, so delayed steps such as the 4 s gap between row clicks need
     * a larger value.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * The started class is asserted before the activity is built, so a tile that opens the wrong
     * screen fails here with both class names.
     */
    private fun <T : Activity> openFromHome(tile: Int, cls: Class<T>): T {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(tile).performClick()
        idle()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(cls.name, started.component!!.className)
        return Robolectric.buildActivity(cls, started).setup().get()
    }

    private fun row(list: RecyclerView, position: Int): View {
        // Unspecified specs followed by a 1080x5000 layout make the list bind its rows; a row
        // outside that area has no view holder and the !! throws.
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun wallpaperAndGradientApplyOnlyWithTheKeyboardSelected() {
        keyboardSelected(true)
        // customTheme is set first so the test can see that applying a wallpaper clears it.
        prefs.myApplicationPrefs.customTheme = true
        val activity = openFromHome(R.id.llKeyboardThemes, ThemeActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.themes_rv)
        idle(5) // the rows take clicks 4 s apart
        // Row 2 on the wallpaper tab is expected to apply theme12.json and store 2 as
        // itemSelection and WALLPAPER as the tab.
        row(list, 2).performClick()
        idle(5) // progress dialog, then the theme is written
        assertEquals("assets:ime/theme/theme12.json", prefs.theme.dayThemeRef)
        assertEquals(2, prefs.myApplicationPrefs.itemSelection)
        assertEquals("WALLPAPER", prefs.myApplicationPrefs.tabSelection)
        assertFalse(prefs.myApplicationPrefs.customTheme)
        assertEquals(app.getString(R.string.applied), ShadowToast.getTextOfLatestToast())

        // Tab 1 refills the same RecyclerView with gradients, so row 4 now applies gradient5.json
        // and stores GRADIENT.
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle(5)
        row(list, 4).performClick()
        idle(5)
        assertEquals("assets:ime/theme/gradient5.json", prefs.theme.dayThemeRef)
        assertEquals(4, prefs.myApplicationPrefs.itemSelection)
        assertEquals("GRADIENT", prefs.myApplicationPrefs.tabSelection)

        // keyboard no longer the selected one: only the "enable keyboard" toast
        keyboardSelected(false)
        // The wait lets the 4 s gap between row clicks pass before row 0 is clicked.
        idle(5)
        row(list, 0).performClick()
        idle(5)
        assertEquals(app.getString(R.string.enable_keyboard), ShadowToast.getTextOfLatestToast())
        // The theme and itemSelection still hold the gradient values set earlier, so nothing was
        // written.
        assertEquals("assets:ime/theme/gradient5.json", prefs.theme.dayThemeRef)
        assertEquals(4, prefs.myApplicationPrefs.itemSelection)
    }

    @Test
    fun keyboardThemesListStaysOnItsTabWhenAThemeIsApplied() {
        keyboardSelected(true)
        val activity = Robolectric.buildActivity(KeyboardThemesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as WallpapersAdapter
        // Going to gradients and back to wallpapers before the tap checks which tab the list is on
        // when a theme is applied.
        activity.findViewById<View>(R.id.btnGradient).performClick()
        activity.findViewById<View>(R.id.btnWallpaper).performClick()
        row(list, 1).findViewById<View>(R.id.themeItem).performClick()
        // The theme tap opens a dialog; its getThemes button is what applies the theme.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.getThemes).performClick()
        idle(4)
        // the adapter diffs each new list off the main thread
        for (i in 1..100) {
            // Waits up to 100 rounds of 20 ms, about 2 s, for either a gradient item or the
            // checked item with id 311 to appear; whichever comes first, the assertions below
            // decide the outcome.
            if (adapter.currentList.any { it.isGradient || it.isThemeChecked && it.id == 311L }) break
            Thread.sleep(20); idle()
        }
        assertEquals("assets:ime/theme/theme11.json", prefs.theme.dayThemeRef)
        // all { isWallpaper } fails if applying the theme switched the list over to gradients.
        assertTrue(adapter.currentList.all { it.isWallpaper })
    }

    @Test
    fun freeFontAppliesPremiumFontOpensSubscription() {
        val activity = openFromHome(R.id.llTextFonts, TextFontsActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Row 1 is a free font: it is stored as bold with 1 in radioBtnPosition.
        row(list, 1).findViewById<View>(R.id.item).performClick()
        idle(4)
        assertEquals("bold", prefs.fonts.fontName)
        assertEquals(1, prefs.myApplicationPrefs.radioBtnPosition)
        assertEquals(app.getString(R.string.applied), ShadowToast.getTextOfLatestToast())

        // unpaid user taps a premium font: the subscription screen, the font stays
        row(list, 5).findViewById<View>(R.id.item).performClick()
        idle()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("bold", prefs.fonts.fontName)
        assertEquals(1, prefs.myApplicationPrefs.radioBtnPosition)
    }

    @Test
    fun photoFromGalleryIsCroppedAndBecomesTheBackground() {
        keyboardSelected(true)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val photo = File(app.filesDir, "holiday.png")
        // A 40x30 PNG in the app's files folder is the picked photo; its file URI goes back as the
        // picker's result data.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = openFromHome(R.id.llAddPhotos, AddPhotoActivity::class.java)

        activity.findViewById<View>(R.id.addPhoto).performClick()
        idle()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // receiveResult answers the picker's own request with RESULT_OK, as if the user had chosen
        // the file.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // the crop screen crops and returns its output
        val crop = shadowOf(activity).nextStartedActivityForResult
        // REQUEST_CROP as the next request code shows the picked photo was passed on to uCrop.
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
        // the host JVM cannot open a file descriptor for a file uri (java.io not opened): hand the crop screen the file
        val out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI, Uri::class.java)!!
        // registerOutputStream makes the shadow content resolver hand out this FileOutputStream
        // when the crop screen opens the output URI for writing.
        shadowOf(app.contentResolver).registerOutputStream(out, File(out.path!!).outputStream())
        val cropScreen = Robolectric.buildActivity(UCropActivity::class.java, crop.intent).setup().get()
        // cropAndSaveImage crops and sets the activity result; that result code and intent are
        // then passed back to the photo screen as the crop's answer.
        cropScreen.cropAndSaveImage()
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).resultCode)
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropScreen).resultCode, shadowOf(cropScreen).resultIntent)
        idle()

        assertEquals(app.getString(R.string.applied), ShadowToast.getTextOfLatestToast())
        assertTrue(prefs.myApplicationPrefs.customTheme)
        // A non-empty CUSTOM_THEME_FILE in the external cache folder shows the cropped image was
        // saved there.
        assertTrue(File(activity.externalCacheDir, AddPhotoActivity.CUSTOM_THEME_FILE).length() > 0)
    }

    @Test
    fun photoWithoutTheKeyboardSelectedAsksToEnableIt() {
        keyboardSelected(false)
        val activity = Robolectric.buildActivity(AddPhotoActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.addPhoto).performClick()
        idle()
        assertEquals(app.getString(R.string.enable_keyboard), ShadowToast.getTextOfLatestToast())
        // With the keyboard not selected, no picker request was started at all.
        assertEquals(null, shadowOf(activity).nextStartedActivityForResult)
        assertFalse(prefs.myApplicationPrefs.customTheme)
    }
}
