/*
 * Walks the user through turning on the voice keyboard in three steps. Step 1 applies when the
 * helper reports the IME as not enabled, step 2 when it is enabled but not the selected default,
 * and step 3 when it is the selected default. onResume recomputes setup_step through
 * checkKeybordExit, and setScreen redraws the instruction text and button image to match;
 * InputMethodChangeReceiver repeats this whenever the system reports an input method change. The
 * button first secures the record-audio permission, then either opens the input method settings or
 * shows the system picker. The static fromMenutool flag is shared by every instance and toggled by
 * onCreate, onPause, openKeyboard and the setup screens; it decides whether a step shows its
 * screen or leaves for MenuToolsActivity, and it chooses the back-button behavior.
 */
package com.brivolia.voicetyping.keyboard.speechtotext;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.brivolia.voicetyping.keyboard.speechtotext.analytics.AnalyticsClass;
import com.brivolia.voicetyping.keyboard.speechtotext.helper.UncachedInputMethodManagerUtils;
import com.brivolia.voicetyping.keyboard.speechtotext.ime.BengaliIMEVOICE;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AdsType;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.NativeAd;
import com.brivolia.voicetyping.keyboard.speechtotext.preference.SettingsSharedPref;
import com.brivolia.voicetyping.keyboard.speechtotext.service.MyService;
import com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate.preferences.PreferenceClass;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends AppCompatActivity {
    GifImageView settingsButton;

    public static final String PREFS_NAME = "pashtokeyboard";
    private static boolean afterSplashAd = false;
    private static boolean fromMenutool2;
    private InputMethodChangeReceiver mReceiver;
    /**
     * Static reference to the most recently created instance; finishActivity calls finish on it,
     * so it may refer to a different instance than the one invoking it.
     */
    private static Activity activity;
    private InputMethodManager mImm;
    private static boolean fromSplash = false;
    /**
     * Static, so its value carries across instances. It becomes true after onPause or the step-1
     * button and false after screen 2 or 3 is drawn, and it is read by setScreen and
     * onBackPressed.
     */
    private static boolean fromMenutool;
    /**
     * Holds 1, 2 or 3. It is written by checkKeybordExit and InputMethodChangeReceiver and read by
     * openKeyboard and setScreen.
     */
    int setup_step = 1;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult ignores results that
     * carry any other code.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 68;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // A launch without this extra starts with false, so an enabled-but-unselected keyboard can
        // redirect to MenuToolsActivity in setScreen.
        fromMenutool = getIntent().getBooleanExtra("FromMenu", false);

        AdsType adsType = AdsType.HOME;
        // Inflated without attaching to a parent. The view, its container and the shimmer
        // placeholder go to NativeAd with a null listener, because nothing in this screen waits on
        // the ad.
        View adView = getLayoutInflater().inflate(R.layout.native_ads, findViewById(R.id.ad_layout), false);
        FrameLayout ad_hoder = findViewById(R.id.ad_layout);
        ShimmerFrameLayout shimmer_frame_layout = findViewById(R.id.shimmer_frame_layout);
        new NativeAd().loadNative(adsType, (NativeAdView) adView, ad_hoder, shimmer_frame_layout, this,false, null);



        // Property Initialization
        mReceiver = new InputMethodChangeReceiver();

        // Register the input method change receiver
        IntentFilter filter = new IntentFilter("android.intent.action.INPUT_METHOD_CHANGED");
        // Registered here and unregistered in onDestroy, so the receiver's lifetime matches this
        // instance.
        registerReceiver(mReceiver, filter);


        activity = this;



        mImm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);

        settingsButton = findViewById(R.id.setting_button);

        findViewById(R.id.open_share).setOnClickListener(view -> {
            com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AppExtensionsKt.shareApp(MainActivity.this);
        });

        findViewById(R.id.open_rate_us).setOnClickListener(view -> {
            com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AppExtensionsKt.showRateUsDialog(MainActivity.this, "Later");
        });

        // Without RECORD_AUDIO a click only starts the permission request; openKeyboard then runs
        // from onRequestPermissionsResult once the permission is granted.
        settingsButton.setOnClickListener(view -> {
            if(checkAndRequestPermissions()){
                openKeyboard();
            }

        });

        AnalyticsClass analyticsClass = new AnalyticsClass(this);
        analyticsClass.sendScreenAnalytics(MainActivity.this, "Enable_keyboard_screen");
    }

    /**
     * Step 1 sends the user to the system input method settings and starts MyService. Setting
     * fromMenutool true makes the resume after returning show the setup screens rather than
     * redirect. Steps 2 and 3 open the picker to choose a keyboard.
     */
    private void openKeyboard(){
        if (setup_step == 1) {
            enableKeyBoard();
            Intent serviceIntent = new Intent(MainActivity.this, MyService.class);
            startService(serviceIntent);
            fromMenutool = true;

        } else {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showInputMethodPicker();
        }
    }


    /**
     * Compares this app's BengaliIMEVOICE component with the currently selected default input
     * method, so an IME that is enabled but not selected yields false.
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



    /**
     * Tries the store app through the market scheme first. If starting it throws, for example
     * because no app handles that scheme, it opens the store web page instead and finishes this
     * activity; a failure there too is ignored.
     */
    private void rateApp() {
        try {
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
            startActivity(rateIntent);
        } catch (Exception e) {
            try {
                Uri uri = Uri.parse("https://" + "market.android.com/details?id=" + getPackageName());
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(myAppLinkToMarket);
                finish();
            } catch (Exception ignored) {
            }
        }
    }


    @Override
    public void onDestroy() {
        // Must stay paired with registerReceiver in onCreate, because unregistering a receiver
        // that is not registered throws IllegalArgumentException.
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }


    public void enableKeyBoard() {
        // Uses request code 0. The result is not read here; onResume recomputes the step when the
        // user comes back.
        startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);


    }


    /**
     * Maps the keyboard state to setup_step: not enabled gives 1, enabled but not the default
     * gives 2, and enabled and default gives 3.
     */
    private void checkKeybordExit() {

        if (UncachedInputMethodManagerUtils.isThisImeEnabled(this, mImm)) {
            if (isInputMethodEnabled()) {
                setup_step = 3;
            } else {
                setup_step = 2;
            }
        } else {
            setup_step = 1;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Any pause, such as leaving for the settings screen, sets the flag, so the next setScreen
        // draws a setup screen instead of redirecting or showing the dialog.
        fromMenutool = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        fromSplash = getIntent().getBooleanExtra("fromSplash", false);
        Log.d("##IntentValue", ""+ PreferenceClass.isStarClicked(this));
        // Recomputed on every resume because the user may have changed keyboards in settings while
        // away.
        checkKeybordExit();
        setScreen();
    }


    private void setScreen() {

        // Example: a user who returns from settings having enabled but not selected the keyboard
        // has fromMenutool true from onPause, so case 2 shows screen 2 even when the star flag is
        // false.
        switch (setup_step) {
            case 1:
                setupScreen_1();
                break;
            case 2:
                // The splash start button sets the star flag to true, so arriving from there shows
                // screen 2 here.
                if(PreferenceClass.isStarClicked(this)){
                    setupScreen_2();

                }else {
                    if(fromMenutool){
                        setupScreen_2();
                    }else {
                        // With neither the star flag nor fromMenutool set, the
                        // enabled-but-unselected state skips setup: it opens MenuToolsActivity,
                        // closes this screen and shows a toast.
                        Intent intent = new Intent(this, MenuToolsActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finishActivity();
                        Toast.makeText(this, "Bengali Keyboard is disabled", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 3:
                // Once screen 2 or 3 has cleared fromMenutool, a later switch to this keyboard
                // reported by the receiver lands here, shows the congratulation dialog and clears
                // the star flag.
                if(fromMenutool){
                    setupScreen_3();
                }else {
                    Congrtulation_Dialog();
                    PreferenceClass.setStarClicked(this, false);
                }
                break;
        }
    }
    /**
     * Builds a non-cancelable dialog whose OK text is the only way out. OK opens
     * MenuToolsActivity, finishes this activity and stores front screen 1 in SettingsSharedPref.
     */
    public void Congrtulation_Dialog() {
        final Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.alertdiloglayout);
        TextView buttonOk = dialog.findViewById(R.id.text1);
        buttonOk.setOnClickListener(view -> {

            Intent intent = new Intent(this, MenuToolsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            dialog.dismiss();
            finishActivity();
            SettingsSharedPref sharedPref1 = new SettingsSharedPref(this);
            sharedPref1.set_FrontScreen(1);
        });

        dialog.show();
    }

    /**
     * Finishes whichever instance the static activity field last stored, which is what lets this
     * method be static.
     */
    public static void finishActivity() {
        activity.finish();
    }



    @Override
    public void onBackPressed() {
        // When fromMenutool is false the activity exits directly; when it is true the rate-us
        // dialog is shown first.
        if (!fromMenutool) {
            finishActivity();
        } else {
            exitAlert();
        }
    }

    public AlertDialog alertDialog;

    /**
     * YES opens the store page through rateApp and NO finishes the activity; the created dialog is
     * kept in alertDialog.
     */
    public void exitAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Rate Us");
        alertDialogBuilder.setMessage("We would like to know your experience, please give us your feedback.");
        alertDialogBuilder.setPositiveButton("YES",
                (arg0, arg1) -> rateApp());

        alertDialogBuilder.setNegativeButton("NO", (dialog, which) -> MainActivity.this.finish());
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    private void setupScreen_1() {
        TextView textView = MainActivity.this.findViewById(R.id.instructions_text_top);
        textView.setText(R.string.step_1_instructions);
        GifImageView imageButton = findViewById(R.id.setting_button);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.b_settings, getTheme());
        imageButton.setImageDrawable(drawable);

        // When the first-time preference reads true, fromMenutool is cleared; otherwise it is set.
        if (PreferenceClass.getKeyboardFirstTime(this)) {
            PreferenceClass.setKeyboardFirstTime(this, true);
            fromMenutool = false;
        } else {
            fromMenutool = true;
        }

    }


    /**
     * Screens 2 and 3 both store front screen 0 and clear fromMenutool, so the next input method
     * change delivered by the receiver is handled afresh, for example by the dialog in case 3.
     */
    private void setupScreen_2() {
        SettingsSharedPref sharedPref1 = new SettingsSharedPref(this);
        sharedPref1.set_FrontScreen(0);
        TextView textView = findViewById(R.id.instructions_text_top);
        textView.setText(R.string.step_2_instructions);
        GifImageView ib = findViewById(R.id.setting_button);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.b_select, getTheme());
        ib.setImageDrawable(drawable);
        fromMenutool = false;

    }

    /**
     * Identical to screen 2 except that it shows the disable_message text.
     */
    private void setupScreen_3() {
        SettingsSharedPref sharedPref1 = new SettingsSharedPref(this);
        sharedPref1.set_FrontScreen(0);
        TextView textView = findViewById(R.id.instructions_text_top);
        textView.setText(R.string.disable_message);
        GifImageView ib = findViewById(R.id.setting_button);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.b_select, getTheme());
        ib.setImageDrawable(drawable);
        fromMenutool = false;

    }




    /**
     * Returns true only when RECORD_AUDIO is already granted. Otherwise it starts the request and
     * returns false, leaving the follow-up to onRequestPermissionsResult.
     */
    private boolean checkAndRequestPermissions() {
        int recordAudioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);

        List<String> listPermissionsNeeded = new ArrayList<>();
        if (recordAudioPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO);
        }


        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            // isResultGranted ends up holding only the last entry of grantResults. With the single
            // permission requested, that entry is the record-audio result; an empty array, as when
            // the request is interrupted, leaves it false and the toast is shown.
            boolean isResultGranted = false;
            for(int grant : grantResults) {
                isResultGranted = (grant == PackageManager.PERMISSION_GRANTED);
            }
            if (isResultGranted) {
                openKeyboard();
            } else {
                Toast.makeText(this, "Permissions Required", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reacts to system input method changes while this activity is registered. It sets only step 2
     * or 3, never step 1, then redraws through setScreen.
     */
    private class InputMethodChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.intent.action.INPUT_METHOD_CHANGED")) {
                if (isInputMethodEnabled()) {
                    setup_step = 3;
                } else {
                    setup_step = 2;
                }
                setScreen();

            }

        }
    }

}
