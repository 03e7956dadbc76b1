/*
 * Shows a splash screen with an animated app name, then after 4.5 seconds opens SpeechToText and
 * closes itself so Back does not return here.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.speechtotext;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

public class SpeechSplashScreenActivity extends AppCompatActivity {
    TextView txtAppName;
    /**
     * Created on the main thread, so the delayed launch runs on the UI thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen_speech);

        txtAppName = findViewById(R.id.txtAppName);

        Animation animation = AnimationUtils.loadAnimation(this, R.anim.together);

        txtAppName.setAnimation(animation);

        animation.start();

        handler.postDelayed(() -> {
            Intent ini = new Intent(SpeechSplashScreenActivity.this, SpeechToText.class);
            startActivity(ini);
            finish();
        }, 4500);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending launch, so leaving the splash early doesn't open SpeechToText from a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
