/*
 * Sets up the application process in onCreate. It initializes Fresco and the keyboard core,
 * registers itself and an AppObserver on the process lifecycle, forces light mode and starts Koin
 * with AppModule. Its companion holds statics that other code reads: the application context, an
 * OpenApp reference and a foreground flag.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.brivolia.voicetyping.keyboard.speechtotext.ads.OpenApp
import com.facebook.drawee.backends.pipeline.Fresco
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.ime.core.Preferences
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class MyApplication() : Application(), DefaultLifecycleObserver {
    private val prefs: Preferences get() = Preferences.default()

    companion object{
        var appOpen: OpenApp? = null
        // This flag is true between the process ON_START and ON_STOP. ProcessLifecycleOwner delays
        // ON_STOP briefly after the last activity stops, so an activity recreation does not clear
        // it.
        var isFourgrounded=false
        @SuppressLint("StaticFieldLeak")
        var context : Context? = null
    }

    override fun onCreate() {
        super<Application>.onCreate()
        Fresco.initialize(this)
        FlorisAppClass(this).onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Stores the Application object itself, which lives as long as the process.
        context = this
        // The instance is not assigned to anything, but the lifecycle's observer list holds it, so
        // it keeps receiving events.
        AppObserver()
        // Koin can be started only once per process, and a second startKoin call throws.
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(applicationContext)
            modules(AppModule.getModule)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        isFourgrounded=true
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        isFourgrounded=false
    }

    /**
     * Android calls onTerminate only in emulated environments, never on real devices, so appOpen
     * is not normally cleared here.
     */
    override fun onTerminate() {
        appOpen = null
        super.onTerminate()
    }


}
