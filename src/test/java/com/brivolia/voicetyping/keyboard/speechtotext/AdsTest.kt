/*
 * Robolectric tests of the ad plumbing. They check that the splash remote config falls back to
 * model defaults when offline, that both adaptive banner helpers get a positive width from a
 * service context, and that an interstitial request with no loaded ad still runs its action. Koin
 * is stopped after each test.
 */
package com.brivolia.voicetyping.keyboard.speechtotext

import android.app.Activity
import android.os.Looper
import com.brivolia.voicetyping.keyboard.speechtotext.utils.MyFirebaseMessagingService
import hindi.chat.keyboard.ads.InterstitialTimer
import hindi.chat.keyboard.remoteConfig.AdsRemoteConfigModel
import hindi.chat.keyboard.remoteConfig.RemoteClient
import hindi.chat.keyboard.util.AospCon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Each test gets a new test instance, so each gets a freshly built activity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // the Application starts Koin for each test's new Application
    @After
    fun tearDown() = stopKoin()

    @Test
    fun remoteConfigFallsBackToTheModelDefaultsOffline() {
        // Clearing the cached settings makes the fetch fill them again, which the second assertion
        // checks.
        RemoteClient.remoteAdSettings = null
        var fetched: AdsRemoteConfigModel? = null
        RemoteClient.getSplashRemoteConfig(activity) { fetched = it }
        // Idling the main looper delivers the config callback before the assertions run.
        shadowOf(Looper.getMainLooper()).idle()

        // With no fetched values, the result must equal a default-built model and be stored as the
        // current settings.
        assertEquals(AdsRemoteConfigModel(), fetched)
        assertEquals(fetched, RemoteClient.getRemoteAdSettings())
        assertTrue(fetched!!.splashInterstitialId.value)
        assertEquals(10L, fetched!!.adTimer.adTime)
        assertEquals("#FF9800", fetched!!.adColor.adColor)
    }

    @Test
    fun bannerSizeFromAServiceContext() {
        // the keyboard's banner is sized from its service, which has no display of its own
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // Both banner helpers are checked, and each must give a positive width.
        assertTrue(com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AdaptiveAds(service).getAdSize().width > 0)
        assertTrue(hindi.chat.keyboard.ads.AdaptiveAds(service).adSize.width > 0)
    }

    @Test
    fun interstitialWithNoFillStillRunsTheAction() {
        // Turns on the interstitial path so the timer actually tries to load an ad.
        AospCon.adsEnabled = true
        val timer = InterstitialTimer.getInstance()
        timer.loadInterstitialAd(activity, 10)
        shadowOf(Looper.getMainLooper()).idle()
        // The test requires that no ad is loaded after the looper idles.
        assertNull(timer.mInterstitialAd)

        var ran = false
        timer.showInterstitialNew(activity) { ran = true }
        // The action runs right away, within the call, when no ad is available.
        assertTrue(ran)
    }
}
