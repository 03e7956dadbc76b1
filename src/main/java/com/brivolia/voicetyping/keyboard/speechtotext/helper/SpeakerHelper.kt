/*
 * Speaks text through a TextToSpeech engine bound to the Google TTS package. Each call can set its
 * own language, pitch, rate and volume and can pass an optional completion callback. The engine
 * begins initializing in the constructor, and onInit sets English when initialization does not
 * report ERROR. Each speakText call stops any current speech, queues the new utterance, and
 * replaces the progress listener. shutSpeaker releases the engine.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.helper

import android.content.Context
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import java.util.Locale

class SpeakerHelper(val context: Context) : TextToSpeech.OnInitListener {

    private var tts: TextToSpeech
    var speakOnly = false

    init {
        tts = TextToSpeech(context, this, "com.google.android.tts")
    }

    fun speakText(
        text: String,
        outputCode: String = "en",
        pitch: Float = 1f,
        speed: Float = 1f,
        volume: Float = 1f,
        callBackDone: (
            (() -> Unit)?
        ) = null
    ) {
        stopSpeaker()
        speakOnly = true

        // Only the language part of a tag is kept: "en-US" becomes "en", while "bn" stays "bn".
        val code = if (outputCode.contains("-")) outputCode.split("-")[0] else outputCode
        tts.language = Locale(code)

        tts.setPitch(pitch)
        tts.setSpeechRate(speed)

        val bundle = Bundle();
        bundle.putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, volume);
        // Volume travels in the params bundle, where the engine expects a value from 0 to 1. Every
        // utterance uses the same id, so the callbacks cannot tell calls apart.
        tts.speak(text, TextToSpeech.QUEUE_ADD, bundle, "MyUniqueUtteranceId")

        // The listener is replaced on every call, so only the latest callBackDone can run.
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(ut: String?) {
                Log.d("onStart", "onStart: $ut")
            }

            override fun onError(ut: String?) {
                Log.d("onError", "onError: $ut")
            }

            override fun onDone(ut: String?) {
                Log.d("onDone", "onDone: $ut")
                // speakText sets speakOnly to true, so the callback fires unless a caller clears
                // this public flag first.
                if (speakOnly)
                    callBackDone?.invoke()
            }
        })
    }

    override fun onInit(status: Int) {
        if (status != TextToSpeech.ERROR) {
            tts.language = Locale("en")
        }
    }

    fun stopSpeaker() {
        // stop() is called only while the engine reports that it is speaking.
        if (tts.isSpeaking)
            tts.stop()
    }

    fun shutSpeaker() {
        tts.shutdown()
    }
}
