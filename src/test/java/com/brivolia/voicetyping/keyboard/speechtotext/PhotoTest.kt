/*
 * Tests the photo flow on Robolectric, with PhotoImageDecoderShadow decoding file uris. The main
 * test goes from home into TextOnPhotoActivity, answers the gallery pick with a generated PNG,
 * runs the uCrop screen in-process, edits the photo (text, colour, sticker, filter), saves it
 * twice through ImageSavingScreen, and then reopens and deletes entries in ShowSavedImages. Since
 * Robolectric starts no activity on its own, started and crop take each intent from the caller's
 * shadow, build the next activity from it and return results with receiveResult. setUp fills the
 * statics the splash normally sets, and idleUntil waits for the work that runs off the main
 * thread.
 */
package com.brivolia.voicetyping.keyboard.speechtotext

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.brivolia.voicetyping.keyboard.speechtotext.activities.ImageSavingScreen
import com.brivolia.voicetyping.keyboard.speechtotext.activities.MainActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.PhotoEditorActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.ShowSavedImages
import com.brivolia.voicetyping.keyboard.speechtotext.activities.TextOnPhotoActivity
import com.brivolia.voicetyping.keyboard.speechtotext.helper.Constants
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import hindi.chat.keyboard.remoteConfig.AdsRemoteConfigModel
import hindi.chat.keyboard.remoteConfig.RemoteClient
import ja.burhanrashid52.photoeditor.PhotoEditorView
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PhotoImageDecoderShadow::class])
class PhotoTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // FileProvider keeps its roots in a static cache, while each test has a new data folder
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        RemoteClient.remoteAdSettings = AdsRemoteConfigModel() // as the splash leaves it offline: the defaults
        Constants(app) // the tool, colour and font lists, as the splash fills them
        Constants.FOLDER_PATH = File(app.cacheDir, "BanglaKeyboard").absolutePath // not the device's /storage
    }

    @After
    fun tearDown() {
        stopKoin() // the Application starts Koin for each test
    }

    /**
     * With the default 0 it runs only the tasks due now; a larger ms also moves the clock forward
     * by that amount.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    // the saving and the list of saved images run off the main thread
    private fun idleUntil(done: () -> Boolean) {
        // Up to 100 rounds of 10 ms looper time and a 50 ms sleep, about 6 s of wall time, before
        // it throws.
        repeat(100) {
            idle(10)
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /**
     * Intents of other classes are consumed while the search skips them, and first throws if no
     * intent of that class was started.
     */
    private fun started(from: Activity, cls: Class<*>): Intent {
        // Runs pending work first so starts posted by the last click have happened.
        idle()
        // the started intents (those for a result too) are listed for the whole app: take the next of this class
        return generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == cls.name }
    }

    private fun clickItem(list: RecyclerView, position: Int, id: Int = R.id.image) {
        // A fixed 2000 by 400 layout makes the RecyclerView bind its rows;
        // findViewHolderForAdapterPosition returns null for rows that are not bound.
        list.measure(0, 0); list.layout(0, 0, 2000, 400)
        // An id of 0 clicks the whole row instead of a child view.
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == 0) item else item.findViewById<View>(id)).performClick()
        idle()
    }

    private fun pictureFile(): Uri {
        // Writes a 40 by 30 solid-colour PNG to the cache folder and returns its file uri,
        // standing in for a gallery pick.
        val file = File(app.cacheDir, "picked.png")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.rgb(20, 120, 220))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    // runs the crop screen the caller started and hands its result back to the caller
    private fun crop(caller: Activity): Intent {
        val request = shadowOf(caller).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, request.intent.component!!.className)
        assertEquals(UCrop.REQUEST_CROP, request.requestCode)
        val cropScreen = Robolectric.buildActivity(UCropActivity::class.java, request.intent).setup().get()
        // The test expects the output file and the result to be set by the time this call returns.
        cropScreen.cropAndSaveImage()
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).resultCode)
        val result = shadowOf(cropScreen).resultIntent
        assertTrue(File(UCrop.getOutput(result)!!.path!!).length() > 0)
        // Delivers the crop result to the caller's onActivityResult as if uCrop had finished.
        shadowOf(caller).receiveResult(request.intent, Activity.RESULT_OK, result)
        return result
    }

    private fun save(editor: PhotoEditorActivity, quality: Int): ImageSavingScreen {
        idle(1000) // a new file name (the time) for each save
        editor.findViewById<View>(R.id.tool).performClick() // next
        val screen = Robolectric.buildActivity(ImageSavingScreen::class.java, started(editor, ImageSavingScreen::class.java)).setup().get()
        // The quality is chosen with a radio button id, such as px_480 or px_1920.
        screen.findViewById<RadioButton>(quality).performClick()
        screen.findViewById<View>(R.id.saveImages).performClick()
        val toasts = ShadowToast.shownToastCount()
        // The toast count is taken before the save finishes, so only a toast shown after it ends
        // the wait.
        idleUntil { ShadowToast.shownToastCount() > toasts }
        // The expected text includes the trailing space.
        assertEquals("Save Successfully ", ShadowToast.getTextOfLatestToast())
        // After a save the screen opens the saved list; this consumes that start so later lookups
        // do not see it.
        started(screen, ShowSavedImages::class.java)
        return screen
    }

    private fun savedImages(screen: ShowSavedImages): RecyclerView {
        val list = screen.findViewById<RecyclerView>(R.id.recycleview)
        // The adapter is set only once the background load of the saved files has finished.
        idleUntil { list.adapter != null }
        return list
    }

    @Test
    fun photoFromHomeEditedSavedTwiceReopenedAndDeleted() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.llTextOnPhotos).performClick()
        val textOnPhoto = Robolectric.buildActivity(TextOnPhotoActivity::class.java, started(home, TextOnPhotoActivity::class.java)).setup().get()
        assertEquals(app.getString(R.string.text_on_photo), textOnPhoto.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        idle()
        assertEquals(View.GONE, textOnPhoto.findViewById<View>(R.id.shimmerContainerSetting).visibility) // no ad fill

        // gallery -> crop -> editor
        textOnPhoto.findViewById<View>(R.id.llGallery).performClick()
        // The gallery pick is started for a result through a chooser.
        val pick = shadowOf(textOnPhoto).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        shadowOf(textOnPhoto).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(pictureFile()))
        // The cropped file's uri, not the picked one, is passed to the editor as uri_string.
        val cropped = UCrop.getOutput(crop(textOnPhoto))
        val toEditor = started(textOnPhoto, PhotoEditorActivity::class.java)
        assertEquals(cropped.toString(), toEditor.getStringExtra("uri_string"))
        val editor = Robolectric.buildActivity(PhotoEditorActivity::class.java, toEditor).setup().get()
        idle(1000) // the unfiltered copy of the photo is taken after a second

        // a text, in red
        editor.findViewById<View>(R.id.text_img).performClick()
        // The text prompt is an AlertDialog whose view is the EditText itself.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText("Hello")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val text = editor.findViewById<TextView>(R.id.input_text_view)
        assertEquals("Hello", text.text.toString())
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.sticker).visibility)
        editor.findViewById<View>(R.id.text_img).performClick() // now the text tools
        clickItem(editor.findViewById(R.id.recycleview), 1) // colour
        // In the colour list, position 2 gives the red that the next line checks for.
        clickItem(editor.findViewById(R.id.multi_purpose), 2)
        assertEquals(app.getColor(R.color.c_red), text.currentTextColor)

        // a sticker
        val photo = editor.findViewById<PhotoEditorView>(R.id.photoEditorView)
        editor.findViewById<View>(R.id.sticker_img).performClick()
        clickItem(editor.findViewById(R.id.multi_purpose), 0)
        assertEquals(2, photo.childCount)

        // a filter (Invert) really changes the pixels
        editor.findViewById<View>(R.id.filter_img).performClick()
        clickItem(editor.findViewById(R.id.multi_purpose), 3, 0)
        val filtered = (photo.source.drawable as BitmapDrawable).bitmap
        // Pixel (5, 5) of the filtered bitmap is compared with the unfiltered copy the editor took
        // after its one-second wait.
        assertNotEquals(editor.orginal_bitmap.getPixel(5, 5), filtered.getPixel(5, 5))

        // saved at two qualities, both listed
        save(editor, R.id.px_480)
        save(editor, R.id.px_1920)
        // Saved files sit in filesDir with the Editer prefix; sorting by name puts them in save
        // order, because each name comes from the save time.
        val saved = app.filesDir.listFiles { f -> f.name.startsWith("Editer") }!!.sortedBy { it.name }
        assertEquals(2, saved.size)
        assertTrue(saved[0].length() > 0 && saved[1].length() > 0)
        assertNotEquals(saved[0].length(), saved[1].length()) // quality 48 and 100
        // The saved list is built directly, not from a started intent.
        val savedScreen = Robolectric.buildActivity(ShowSavedImages::class.java).setup().get()
        val list = savedImages(savedScreen)
        assertEquals(2, list.adapter!!.itemCount)

        // open one again: crop -> editor
        clickItem(list, 0)
        crop(savedScreen)
        started(savedScreen, PhotoEditorActivity::class.java)

        // delete one, after the confirmation
        clickItem(list, 1, R.id.delete_img)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Both the list and the files folder must drop to one entry.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(1, app.filesDir.listFiles { f -> f.name.startsWith("Editer") }!!.size)
    }

    @Test
    fun cropErrorIsShown() {
        // A missing picked file makes uCrop set RESULT_ERROR during setup. Forwarding that result
        // must show a toast naming the file and start no editor.
        val textOnPhoto = Robolectric.buildActivity(TextOnPhotoActivity::class.java).setup().get()
        textOnPhoto.findViewById<View>(R.id.llGallery).performClick()
        val pick = shadowOf(textOnPhoto).nextStartedActivityForResult
        shadowOf(textOnPhoto).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(app.cacheDir, "missing.png"))))
        val request = shadowOf(textOnPhoto).nextStartedActivityForResult
        val cropScreen = Robolectric.buildActivity(UCropActivity::class.java, request.intent).setup().get()
        assertEquals(UCrop.RESULT_ERROR, shadowOf(cropScreen).resultCode)
        shadowOf(textOnPhoto).receiveResult(request.intent, UCrop.RESULT_ERROR, shadowOf(cropScreen).resultIntent)
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.png"))
        // Drains every intent started afterwards, so the editor cannot have been started at any
        // point.
        val startedAfter = generateSequence { shadowOf(textOnPhoto).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(PhotoEditorActivity::class.java.name !in startedAfter)
    }

    @Test
    fun editorBackAsksFirst() {
        // Builds the editor directly, with the generated picture as uri_string.
        val intent = Intent(app, PhotoEditorActivity::class.java).putExtra("uri_string", pictureFile().toString())
        val editor = Robolectric.buildActivity(PhotoEditorActivity::class.java, intent).setup().get()
        editor.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The negative button keeps the editor open; the positive one on the second prompt
        // finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(!editor.isFinishing)
        editor.onBackPressed()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(editor.isFinishing)
    }
}
