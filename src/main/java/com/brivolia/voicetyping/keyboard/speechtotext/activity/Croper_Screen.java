/*
 * Shows the crop screen layout and puts a banner ad into its BannerInclude container; it keeps no
 * state and does nothing else when created.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AppExtensionsKt;

public class Croper_Screen extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_croper__screen);

        AppExtensionsKt.showBanner(this,findViewById(R.id.BannerInclude));


    }
}
