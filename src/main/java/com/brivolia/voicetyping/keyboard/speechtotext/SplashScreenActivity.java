/*
 * Shows a splash screen that builds the app database, loads a native ad and reveals a start button
 * once a 5-second timer has run. The button's target depends on PreferenceClass.isStarClicked2.
 * When that is false, it opens MainActivity with fromSplash set and marks the star flag that
 * MainActivity's setScreen reads. When it is true, it routes by the "MoveToOtherScreen" extra to
 * one of four activities or to MenuToolsActivity. The ad callbacks and the main-thread timer
 * coordinate through the isTimeComplete and isNativeLoaded flags.
 */
package com.brivolia.voicetyping.keyboard.speechtotext;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.brivolia.voicetyping.keyboard.speechtotext.database.DBManagers;
import com.brivolia.voicetyping.keyboard.speechtotext.gallery.SelectPhotoFromGallery;
import com.brivolia.voicetyping.keyboard.speechtotext.helper.Constant;
import com.brivolia.voicetyping.keyboard.speechtotext.ime.BengaliIMEVOICE;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AdsType;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.NativeAd;
import com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate.SpeakAndTranslateActivity;
import com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate.preferences.PreferenceClass;
import com.brivolia.voicetyping.keyboard.speechtotext.speechtotext.SpeechToText;
import com.brivolia.voicetyping.keyboard.speechtotext.theme.ThemeActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.IOException;

public class SplashScreenActivity extends AppCompatActivity {
    private ProgressBar splashProgress;
    private ImageView startButton;
    DBManagers dbManagers;
    /**
     * Set when the 5-second timer fires; the ad callbacks check it before showing the button.
     */
    private Boolean isTimeComplete = false;
    /**
     * Set by either ad callback, load or failure, so a failed ad still counts as finished.
     */
    private Boolean isNativeLoaded = false;
    /**
     * Holds the target screen name from the launching intent. A null value is replaced by "nulll"
     * because a switch on a null String throws NullPointerException, and that value falls through
     * to the default case.
     */
    String intentReceiver = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        new Constant(this);


        dbManagers = new DBManagers(this);
        intentReceiver = getIntent().getStringExtra("MoveToOtherScreen");
        if (intentReceiver ==null){
            intentReceiver = "nulll";
        }

        // A database creation error is only printed, and the splash continues to the ad and the
        // button.
        try {
            dbManagers.createDataBase();
            dbManagers.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        AdsType adsType = AdsType.SPLASH;
        View adView = getLayoutInflater().inflate(R.layout.native_ads_splash, findViewById(R.id.ad_layout), false);
        FrameLayout ad_hoder = findViewById(R.id.ad_layout);
        ShimmerFrameLayout shimmer_frame_layout = findViewById(R.id.shimmer_frame_layout);
        // Example: an ad that loads at 2 s finds isTimeComplete false and does nothing, leaving
        // the timer to show the button at 5 s. An ad that arrives at 7 s calls showButton on a
        // button that is already visible.
        new NativeAd().loadNative(adsType, (NativeAdView) adView, ad_hoder, shimmer_frame_layout, this,false, new NativeAd.NativeAdListener() {
            @Override
            public void adLoaded() {
                isNativeLoaded = true;
                if (isTimeComplete){
                    showButton();
                }
            }

            @Override
            public void adFail() {
                isNativeLoaded = true;
                if (isTimeComplete){
                    showButton();
                }

            }
        });




        startButton = findViewById(R.id.startNow);
        splashProgress = findViewById(R.id.progressSplash);


        // Bound to the main looper, so the delayed callback runs on the UI thread and may change
        // view visibility.
        Handler handler = new Handler(getMainLooper());
        handler.postDelayed(() -> {
            splashProgress.setVisibility(View.GONE);
            // Called here unconditionally, so the button appears after 5 seconds whether or not
            // the ad has answered; the later call under isNativeLoaded only repeats it.
            showButton();
            isTimeComplete = true;

            if (isNativeLoaded){
                showButton();
            }

        }, 5000);


        startButton.setOnClickListener(view -> {
            // When isStarClicked2 is false the button routes to MainActivity. Setting the star
            // flag before starting it lets MainActivity show setup screen 2 rather than redirect.
            if(!PreferenceClass.isStarClicked2(this)){
                Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                PreferenceClass.setStarClicked(this, true);
                intent.putExtra("fromSplash", true);
                startActivity(intent);
                finish();
                com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AppExtensionsKt.showInterstitialAds(SplashScreenActivity.this);
            }else {
                // Each named target receives the showAdActivityEven extra; SelectPhotoFromGallery
                // is the only branch that makes no interstitial call.
                switch (intentReceiver){
                    case "SpeechToText":
                        Intent intent = new Intent(SplashScreenActivity.this, SpeechToText.class);
                        intent.putExtra("showAdActivityEven", true);
                        startActivity(intent);
                        finish();
                        com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AppExtensionsKt.showInterstitialAds(SplashScreenActivity.this);
                        break;

                    case "SpeakAndTranslateActivity":
                        Intent intent2 = new Intent(SplashScreenActivity.this, SpeakAndTranslateActivity.class);
                        intent2.putExtra("showAdActivityEven", true);
                        startActivity(intent2);
                        finish();
                        com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AppExtensionsKt.showInterstitialAds(SplashScreenActivity.this);
                        break;

                    case "SelectPhotoFromGallery":
                        Intent intent3 = new Intent(SplashScreenActivity.this, SelectPhotoFromGallery.class);
                        intent3.putExtra("showAdActivityEven", true);
                        startActivity(intent3);
                        finish();
                        break;

                    case "ThemeActivity":
                        Intent intent4 = new Intent(SplashScreenActivity.this, ThemeActivity.class);
                        intent4.putExtra("showAdActivityEven", true);
                        startActivity(intent4);
                        finish();
                        com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AppExtensionsKt.showInterstitialAds(SplashScreenActivity.this);
                        break;

                    // Covers "nulll" and any unrecognized name by opening MenuToolsActivity with
                    // showMenuAd.
                    default:
                        Intent intent5 = new Intent(SplashScreenActivity.this, MenuToolsActivity.class);
                        intent5.putExtra("showMenuAd", true);
                        startActivity(intent5);
                        finish();
                        com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AppExtensionsKt.showInterstitialAds(SplashScreenActivity.this);
                }
            }
        });




    }

    /**
     * Hides the progress bar if it is still visible and shows the start button; repeated calls
     * leave the same state.
     */
    private void showButton(){
        if (splashProgress.getVisibility()==View.VISIBLE){
            splashProgress.setVisibility(View.GONE);
        }
        startButton.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true only when BengaliIMEVOICE is the currently selected default input method, the
     * same check MainActivity makes.
     */
    public boolean isInputMethodEnabled() {
        // Retrieve the currently selected input method from the system settings
        String enabledInputMethodId = Settings.Secure.getString(
                getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD
        );

        // Create the ComponentName of your IME
        ComponentName myImeComponentName = new ComponentName(this, BengaliIMEVOICE.class);

        // Check if your IME is the one selected
        return myImeComponentName.equals(ComponentName.unflattenFromString(enabledInputMethodId));
    }

}
