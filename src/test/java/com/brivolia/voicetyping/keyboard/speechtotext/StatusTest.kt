/*
 * Checks the text-status screens reached from the home tile: the category list read from
 * StatusDatabase, the list of statuses inside a category, and the copy and share buttons on their
 * rows. loaded() deals with the screens reading off the main thread and showing the list after a
 * delay. It alternates advancing the main looper's clock with real sleeps until an adapter is set,
 * then lays out the list and returns each row's statusName text. openCategory clicks a row's card
 * and builds DetailStatusActivity from the intent it started.
 */
package com.brivolia.voicetyping.keyboard.speechtotext

import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brivolia.voicetyping.keyboard.speechtotext.activities.DetailStatusActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.MainActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.TextStatusActivity
import com.brivolia.voicetyping.keyboard.speechtotext.database.StatusDatabase
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.koin.core.context.stopKoin

@RunWith(RobolectricTestRunner::class)
class StatusTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    // the Application starts Koin for each test's new Application
    @After
    fun tearDown() {
        stopKoin()
    }

    // the screens read the database off the main thread, then show the list after a 2 s pause
    private fun loaded(list: RecyclerView): List<String> {
        // Each of up to 100 rounds advances the clock 3 s, past the 2 s pause, then sleeps 50 ms
        // so that the background read can finish.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            // The list counts as loaded once an adapter has been set.
            if (list.adapter != null) {
                // The 4000 px height gives every row a view holder; rows outside a shorter layout
                // would have none and the !! would throw.
                list.measure(0, 0); list.layout(0, 0, 480, 4000)
                return (0 until list.adapter!!.itemCount).map {
                    list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.statusName).text.toString()
                }
            }
            Thread.sleep(50)
        }
        // fail is a Java void method, so the throw is needed for the function to type-check as
        // returning a List.
        fail("list not loaded"); throw AssertionError()
    }

    private fun openCategory(screen: TextStatusActivity, position: Int): DetailStatusActivity {
        // The row must already have a view holder, which the layout done in loaded() provides.
        screen.binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.cardLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(DetailStatusActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(DetailStatusActivity::class.java, started).setup().get()
    }

    @Test
    fun categoriesFromHomeTwoCategoriesCopyAndShare() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.llTextStatus).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(TextStatusActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(TextStatusActivity::class.java, started).setup().get()
        assertEquals(app.getString(R.string.text_status), screen.binding.toolbar.toolbarTitle.text.toString())

        // every category once, in the database's order
        assertEquals(listOf("Love", "Friendship", "Motivation", "Funny"), loaded(screen.binding.recyclerView))
        // The DAO's category count agrees with the four rows shown.
        assertEquals(4, StatusDatabase.getDatabase(app)!!.statusDao().categoryNames().size)

        val love = openCategory(screen, 0)
        // The category name travels to the detail screen as the extra "category".
        assertEquals("Love", love.intent.getStringExtra("category"))
        val loveList = love.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(3, loaded(loveList).size)
        assertEquals("You are my today and all of my tomorrows.", loaded(loveList)[0])

        // Position 3 is Funny in the order asserted above.
        val funny = openCategory(screen, 3)
        val funnyList = funny.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("I am not lazy, I am on energy saving mode.", loaded(funnyList)[0])

        // copy: clipboard and toast; share: a chooser around a text intent
        val row = funnyList.findViewHolderForAdapterPosition(1)!!.itemView
        row.findViewById<View>(R.id.copy).performClick()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        // loaded() lays the list out again and returns its texts, so row 1's text is compared with
        // the clip.
        assertEquals(loaded(funnyList)[1], clip.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.text_copied), ShadowToast.getTextOfLatestToast())

        funnyList.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.share).performClick()
        val chooser = shadowOf(funny).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The inner share intent is plain text.
        assertEquals("text/plain", shared.type)
        assertEquals(loaded(funnyList)[2], shared.getStringExtra(Intent.EXTRA_TEXT))
    }
}
