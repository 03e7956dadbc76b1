/*
 * Callback for a fetched AdsRemoteConfigModel that ignores the model and only writes a fixed
 * error-level log line.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.util.Log

import hindi.chat.keyboard.remoteConfig.AdsRemoteConfigModel

internal object TextOnPhotoActivityLogRemoteConfig : (AdsRemoteConfigModel) -> Unit {
    override fun invoke(remoteConfig: AdsRemoteConfigModel) {
        Log.e("TAGtop", "onResume: fetched remote config")
    }
}
