/*
 * Drives the subscription screen and the purchased state under Robolectric, starting from the home
 * screen. The first test opens the screen from its home tile, finds all three price labels empty,
 * taps a plan and subscribe without anything starting or any purchase flag being set, then follows
 * the text's only link and closes the screen with the cross. The second sets both purchase flags
 * before the home screen is built, so the subscription tile is gone and a premium font applies in
 * place. Koin's global context is stopped after each test.
 */
package com.brivolia.voicetyping.keyboard.speechtotext

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.brivolia.voicetyping.keyboard.speechtotext.HomeKit.click
import com.brivolia.voicetyping.keyboard.speechtotext.HomeKit.idle
import com.brivolia.voicetyping.keyboard.speechtotext.HomeKit.startHome
import com.brivolia.voicetyping.keyboard.speechtotext.activities.SubscriptionActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.TextFontsActivity
import com.brivolia.voicetyping.keyboard.speechtotext.helper.isAlreadyPurchased
import com.brivolia.voicetyping.keyboard.speechtotext.helper.updateSubscriptionStatus
import hindi.chat.keyboard.helper.isPurchased
import hindi.chat.keyboard.helper.setPurchased
import hindi.chat.keyboard.ime.core.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The subscription screen with no store (Play Billing finds no service): no prices, no purchase
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun unpaidScreenShowsNoPricesBuysNothingAndLinksOut() {
        val home = startHome()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.subscription).visibility)
        click(home.findViewById(R.id.subscription))
        // The click only records the intent on the home activity's shadow; the screen is built
        // from that same intent, so it starts with whatever extras the home screen sent.
        val screen = Robolectric.buildActivity(SubscriptionActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        for (id in listOf(R.id.price_weekly, R.id.price_monthly, R.id.price_yearly)) {
            // With no billing service, the weekly, monthly and yearly prices are all left as empty
            // text.
            assertEquals("", screen.findViewById<TextView>(id).text.toString())
        }
        click(screen.findViewById(R.id.monthlyConstraint))
        click(screen.findViewById(R.id.subscribeButton))
        // Subscribe with no product details starts nothing, so the shadow's queue of started
        // activities stays empty.
        assertNull(shadowOf(screen).nextStartedActivity)
        // Both flags are checked because they are the same two the second test has to set to
        // unlock premium.
        assertFalse(app.isAlreadyPurchased() || app.isPurchased())

        // single() fails unless the details text carries exactly one clickable span; clicking it
        // must start an ACTION_VIEW intent for the howToUnsbscribe URL.
        val detail = screen.findViewById<TextView>(R.id.tvDetail)
        (detail.text as Spanned).getSpans(0, detail.text.length, ClickableSpan::class.java).single().onClick(detail)
        val link = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(Uri.parse(screen.getString(R.string.howToUnsbscribe)), link.data)

        click(screen.findViewById(R.id.crossSubscription))
        // The cross finishes the screen rather than starting another one.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun purchasedUserHasNoSubscriptionIconAndFreePremiumFonts() {
        // Both flags are set before startHome, so the home screen already sees the purchased state
        // when it is created.
        updateSubscriptionStatus(app, true)
        app.setPurchased(true)
        val home = startHome()
        assertEquals(View.GONE, home.findViewById<View>(R.id.subscription).visibility)

        click(home.findViewById(R.id.llTextFonts))
        val fonts = Robolectric.buildActivity(TextFontsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idle()
        val rows = fonts.findViewById<RecyclerView>(R.id.recyclerView)
        // measure(0, 0) gives unspecified specs, and the 1080x5000 layout gives the list room to
        // bind rows down to position 5; without it findViewHolderForAdapterPosition returns null
        // and the !! throws.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 5000)
        val premium = rows.findViewHolderForAdapterPosition(5)!!.itemView // "gothic", premium while unpaid
        assertEquals(View.GONE, premium.findViewById<View>(R.id.daimond).visibility)
        click(premium.findViewById(R.id.item))
        assertEquals("gothic", Preferences.default().fonts.fontName)
        // The font is stored and no screen is started, unlike the unpaid path in ThemesTest, which
        // opens the subscription screen for the same row.
        assertNull(shadowOf(fonts).nextStartedActivity)
    }
}
