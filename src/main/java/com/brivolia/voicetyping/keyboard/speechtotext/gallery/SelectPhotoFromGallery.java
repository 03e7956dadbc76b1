/*
 * Lets the user pick an image and crop it square to use as the background. Tapping the GIF view
 * opens the cropper library, and its result comes back through onActivityResult. That method
 * stores the cropped URI in GlobalClass and in SettingsSharedPref, makes text_two visible and
 * shows a brief toast. The screen also loads a native ad and a banner, logs a screen view, and
 * closes its whole task on Back or on the Up button.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.gallery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.brivolia.voicetyping.keyboard.speechtotext.GlobalClass;
import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.analytics.AnalyticsClass;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AdsType;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AppExtensionsKt;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.NativeAd;
import com.brivolia.voicetyping.keyboard.speechtotext.preference.SettingsSharedPref;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

public class SelectPhotoFromGallery extends AppCompatActivity {
    GifImageView choose_image;
    Toolbar mToolbar;
    SettingsSharedPref sharedPreferencesTheme;
    TextView text_two;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_photo_from_gallery);
        initToolbar();
        // Inflates native_ads against flnative without attaching it, then hands the ad view, that
        // container and the shimmer placeholder to NativeAd.loadNative.
        new NativeAd().loadNative(AdsType.INNER, (NativeAdView) getLayoutInflater().inflate(R.layout.native_ads, findViewById(R.id.flnative), false), findViewById(R.id.flnative), findViewById(R.id.shimmer_container_small), this, false, null);
        choose_image = findViewById(R.id.choose_image);
        text_two = findViewById(R.id.text_two);
        sharedPreferencesTheme = new SettingsSharedPref(this);
        choose_image.setOnClickListener(view -> galleryPicker());

        AnalyticsClass analyticsClass = new AnalyticsClass(this);
        analyticsClass.sendScreenAnalytics(this, "Gallery_screen");
        AppExtensionsKt.showBanner(this, findViewById(R.id.llBanner));
    }

    public void galleryPicker() {
        // Guidelines on and a 100:100 ratio force a square crop; the outcome arrives in
        // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).setAspectRatio(100, 100).setActivityTitle(getString(R.string.app_name)).start(this);
    }

    private void initToolbar() {
        mToolbar = findViewById(R.id.toolbar_main);
        setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // A cancelled crop matches neither branch below, so nothing is shown and nothing is
            // stored.
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                Uri mCropImageUri = result.getUri();
                if (mCropImageUri != null) {
                    // The URI goes into GlobalClass first and is then read back from there, so the
                    // value saved to preferences is the one GlobalClass holds.
                    GlobalClass.Companion.setSelectedBackgorundUri(mCropImageUri);
                    sharedPreferencesTheme.set_ConfirmPinPassword(6);
                    Uri selectedBackgorundUri = GlobalClass.Companion.getSelectedBackgorundUri();
                    // Throws NullPointerException if the getter returns null, before any
                    // preference string is written.
                    Objects.requireNonNull(selectedBackgorundUri);
                    sharedPreferencesTheme.setUriString(selectedBackgorundUri.toString());
                    text_two.setVisibility(View.VISIBLE);
                    showShortToast("Background is set", 1500, this);
                    return;
                }
                // Reached only when the crop succeeded but returned no URI.
                showShortToast("No Image Found", 600, this);
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // The error message comes from the cropper's result, for example a decoding
                // failure.
                showShortToast("Cropping failed: " + result.getError().getMessage(), 1500, this);
            }
        }
    }

    /**
     * Shows a LENGTH_SHORT toast 300 px above the bottom, then cancels it after the given
     * milliseconds, so 600 ms hides it well before the short duration would end. The Handler binds
     * to the calling thread's Looper, so this must run on a thread that has one, as
     * onActivityResult does.
     */
    private static void showShortToast(String string, int milliseconds, Context context) {
        final Toast toast = Toast.makeText(context, string, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM, 0, 300);
        toast.show();
        new Handler().postDelayed(() -> toast.cancel(), milliseconds);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // finishAndRemoveTask exists from API 21, so older devices fall back to finish.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            } else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Back closes the task the same way as Up, instead of the default behaviour.
     */
    @Override
    public void onBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        } else {
            finish();
        }
    }
}
