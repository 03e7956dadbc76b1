/*
 * Displays one image whose location arrives as the "path" string extra. The string is parsed with
 * Uri.parse and handed straight to the ImageView, so it must be a URI string the ImageView can
 * open.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.brivolia.voicetyping.keyboard.speechtotext.R;

public class ImagePreview extends AppCompatActivity {

    ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);

        imageView = findViewById(R.id.imageview);

        imageView.setImageURI(Uri.parse(getIntent().getStringExtra("path")));
    }
}
