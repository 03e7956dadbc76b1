/*
 * Sets up the app process: on creation it initializes the two ad SDKs and Fresco, starts
 * interstitial and Facebook ad loading, builds the OpenApp helper and registers itself with
 * ProcessLifecycleOwner so isForeground follows whether any activity is started.
 */
package com.brivolia.voicetyping.keyboard.speechtotext

import android.app.Application
import android.net.Uri

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.InterstitialAdUpdated
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.OpenApp
import com.facebook.ads.AudienceNetworkAds
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.gms.ads.MobileAds

class GlobalClass : Application(), LifecycleObserver{
    /**
     * Process-wide state read through the class name; isForeground stays false until the first
     * process ON_START, and selectedBackgorundUri is null until assigned elsewhere.
     */
    companion object {
        var isForeground = false
        var selectedBackgorundUri: Uri?=null
    }

    private var appOpen: OpenApp? = null
    override fun onCreate() {
        super.onCreate()
        MobileAds.initialize(applicationContext)
        AudienceNetworkAds.initialize(applicationContext)
        Fresco.initialize(this);
        InterstitialAdUpdated.getInstance()!!.loadInterstitialAd(this);
        InterstitialAdUpdated.getInstance()!!.setupFacebookAd(this);

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpen = OpenApp(this)
    }

    /**
     * Process ON_STOP arrives only after the last started activity stops, so the flag turns false
     * only when no activity is visible.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackgrounded() {
        isForeground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForegrounded() {
        isForeground = true
    }
    override fun onTerminate() {
        super.onTerminate()
        appOpen = null
    }
}
