/*
 * Tests the sticker pack screens and the app's sticker content provider. The pack list opens from
 * the home tile, while details(position) builds the details screen directly with a pack from
 * StickerPackLoader as its extra. idleUntil alternates running the main looper with short real
 * sleeps, because loading and the installed-pack check run off the main thread. One test runs
 * without WhatsApp and one with a com.whatsapp package plus a provider at its whitelist authority.
 * The last queries the provider for pack metadata, a pack's stickers and an asset file, and checks
 * that a file outside the stickers is not served.
 */
package com.brivolia.voicetyping.keyboard.speechtotext

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brivolia.voicetyping.keyboard.speechtotext.activities.MainActivity
import com.brivolia.voicetyping.keyboard.speechtotext.stickers.StickerPackDetailsActivity
import com.brivolia.voicetyping.keyboard.speechtotext.stickers.StickerPackListActivity
import com.brivolia.voicetyping.keyboard.speechtotext.stickers.StickerPackLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.koin.core.context.stopKoin

@RunWith(RobolectricTestRunner::class)
class StickersTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    // the Application starts Koin for each test's new Application
    @After
    fun tearDown() {
        stopKoin()
    }
    /**
     * The sticker provider's authority, expected both in the intent sent to WhatsApp and in the
     * provider URIs.
     */
    private val authority = "com.brivolia.voicetyping.keyboard.speechtotext.stickercontentprovider"

    // the screens work off the main thread: idle until the check holds
    private fun idleUntil(done: () -> Boolean) {
        // Up to 100 rounds of 50 ms, about 5 s of real time, before failing with "timed out".
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    private fun details(position: Int): StickerPackDetailsActivity {
        val intent = Intent(app, StickerPackDetailsActivity::class.java)
            .putExtra(StickerPackDetailsActivity.EXTRA_STICKER_PACK_DATA, StickerPackLoader.fetchStickerPacks(app)[position])
        return Robolectric.buildActivity(StickerPackDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun packsFromHomeDetailsAndAddWithoutWhatsApp() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.llImageStickers).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(StickerPackListActivity::class.java.name, started.component!!.className)
        val listScreen = Robolectric.buildActivity(StickerPackListActivity::class.java, started).setup().get()

        val list = listScreen.findViewById<RecyclerView>(R.id.sticker_pack_list)
        idleUntil { list.adapter != null }
        assertEquals(View.GONE, listScreen.findViewById<View>(R.id.sticker_progress).visibility)
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 480, 2000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Smiles", row.findViewById<TextView>(R.id.sticker_pack_title).text.toString())
        // The size label is built from the sticker count, three here.
        assertEquals("3 Stickers", row.findViewById<TextView>(R.id.sticker_pack_filesize).text.toString())
        // One preview image per sticker in the row.
        assertEquals(3, row.findViewById<LinearLayout>(R.id.sticker_packs_list_item_image_list).childCount)

        row.findViewById<View>(R.id.sticker_store_row_container).performClick()
        val open = shadowOf(listScreen).nextStartedActivity
        assertEquals(StickerPackDetailsActivity::class.java.name, open.component!!.className)
        val screen = Robolectric.buildActivity(StickerPackDetailsActivity::class.java, open).setup().get()
        assertEquals("Smiles", screen.findViewById<TextView>(R.id.pack_name).text.toString())
        // The pack size is only checked to be non-empty.
        assertTrue(screen.findViewById<TextView>(R.id.pack_size).text.isNotEmpty())
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.sticker_list).adapter!!.itemCount)

        // no WhatsApp: nothing holds the pack, and adding it only says so
        val add = screen.findViewById<View>(R.id.add_to_whatsapp_button)
        // The add button only appears once the background check for an installed pack has
        // finished.
        idleUntil { add.visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.already_added_text).visibility)
        add.performClick()
        // With no WhatsApp installed, the click only toasts and starts nothing.
        assertEquals(app.getString(R.string.add_pack_fail_prompt_update_whatsapp), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    // a stand-in for WhatsApp's whitelist provider: it holds pack "1" only
    class WhatsAppWhitelist : ContentProvider() {
        /**
         * Returning true reports the provider as loaded.
         */
        override fun onCreate() = true
        /**
         * Answers every query with a one-row cursor whose result column is 1 for identifier "1"
         * and 0 for any other identifier.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("result")).apply { addRow(arrayOf(if (uri.getQueryParameter("identifier") == "1") 1 else 0)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun withWhatsAppHeldPackIsAddedOtherIsSent() {
        // An enabled com.whatsapp package makes the app see WhatsApp as installed.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"
            applicationInfo = ApplicationInfo().apply { packageName = "com.whatsapp"; enabled = true }
        })
        // Registers the class above at the authority the app queries for added packs.
        Robolectric.setupContentProvider(WhatsAppWhitelist::class.java, "com.whatsapp.provider.sticker_whitelist_check")

        // Pack 0 has identifier "1", so the check reports it added: the note shows and the add
        // button stays hidden.
        val held = details(0)
        val alreadyAdded = held.findViewById<View>(R.id.already_added_text)
        idleUntil { alreadyAdded.visibility == View.VISIBLE }
        assertEquals(View.GONE, held.findViewById<View>(R.id.add_to_whatsapp_button).visibility)

        val other = details(1)
        other.findViewById<View>(R.id.add_to_whatsapp_button).performClick()
        // Pack 1 is not held, so the click starts WhatsApp's enable action for a result, carrying
        // the pack's id, authority and name.
        val sent = shadowOf(other).nextStartedActivityForResult.intent
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", sent.action)
        assertEquals("2", sent.getStringExtra("sticker_pack_id"))
        assertEquals(authority, sent.getStringExtra("sticker_pack_authority"))
        assertEquals("Greetings", sent.getStringExtra("sticker_pack_name"))
    }

    @Test
    fun providerGivesThePacksTheirStickersAndOnlyTheirFiles() {
        val resolver = app.contentResolver
        // One metadata row per pack; the sequence ends when moveToNext returns false.
        resolver.query(Uri.parse("content://$authority/metadata"), null, null, null, null)!!.use { c ->
            val packs = generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("sticker_pack_identifier")) + "=" +
                c.getString(c.getColumnIndexOrThrow("sticker_pack_name")) else null }.toList()
            assertEquals(listOf("1=Smiles", "2=Greetings"), packs)
        }
        // Pack 2 lists three stickers, the first with its file name and emoji.
        resolver.query(Uri.parse("content://$authority/stickers/2"), null, null, null, null)!!.use { c ->
            assertEquals(3, c.count)
            c.moveToFirst()
            assertEquals("01.webp", c.getString(c.getColumnIndexOrThrow("sticker_file_name")))
            assertEquals("👋", c.getString(c.getColumnIndexOrThrow("sticker_emoji")))
        }
        // (left open: closing its ParcelFileDescriptor needs java.io opened to Robolectric on this JDK)
        val sticker = resolver.openInputStream(Uri.parse("content://$authority/stickers_asset/1/01.webp"))!!.readBytes()
        // A WebP file is a RIFF container, so its first four bytes read RIFF.
        assertEquals("RIFF", String(sticker, 0, 4))
        // runCatching turns a thrown exception into null, so either a refused open or a null
        // stream passes.
        val outside = runCatching { resolver.openInputStream(Uri.parse("content://$authority/stickers_asset/1/contents.json")) }
        assertNull(outside.getOrNull())
    }
}
