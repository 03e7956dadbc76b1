/*
 * Shows a splash layout with an animated app-name label, then after a fixed delay opens the photo
 * picker screen and closes itself.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

public class GallerySplashScreenActivity extends AppCompatActivity {
    TextView txtAppName;
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen_gallery);
        txtAppName = findViewById(R.id.txtAppName);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.together);
        txtAppName.setAnimation(animation);
        animation.start();
        // 5000 ms later, start SelectPhotoFromGallery and finish this activity so Back does not
        // return to the splash.
        handler.postDelayed(() -> {
            Intent intent = new Intent(this, SelectPhotoFromGallery.class);
            startActivity(intent);
            finish();
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending switch so that a splash closed early never launches the next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
