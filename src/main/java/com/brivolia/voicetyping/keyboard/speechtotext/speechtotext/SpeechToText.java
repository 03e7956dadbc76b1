/*
 * Runs a dictation screen: the user picks a recognition language from a spinner, speaks, and the
 * recognized text is appended to an editable field that can then be copied, cleared or shared. The
 * spinner position is saved through SettingsSharedPref, and getLangCode maps the displayed name to
 * a language code, which is published in the static inputLanguageCode for promptSpeachInput.
 * Speech reaches the field along two paths: the system recognizer activity started by
 * promptSpeachInput returns through onActivityResult, and an in-process SpeechRecognizer reports
 * to SpeechRecognitionListener, whose onResults appends text and starts listening again. The
 * IsSttActive flag is set and cleared by the listener callbacks, and the restart runnable reads it
 * so it does not start a session while one is active. Ads and analytics are wired in onCreate and
 * onActivityResult, and onDestroy cancels the handler callbacks and destroys the recognizer.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.speechtotext;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.analytics.AnalyticsClass;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AdsType;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AppExtensionsKt;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.NativeAd;
import com.brivolia.voicetyping.keyboard.speechtotext.preference.SettingsSharedPref;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnClickListener itself, so the copy, delete, share and speak buttons all go through
 * the single onClick switch, keyed on view id.
 */
public class SpeechToText extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set on every spinner selection from getLangCode and read by promptSpeachInput. Because it is
     * static, all instances of this activity share it, and it stays null until the first selection
     * callback runs.
     */
    public static String inputLanguageCode = null;
    /**
     * Request code sent with the permission request in checkAndRequestPermissions; the answer to
     * that request comes back tagged with this value.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 40;
    private static int adCount = 1;
    private static int counter = 0;
    AnalyticsClass analyticsClass;
    public AdRequest adRequest;
    public AlertDialog alertDialog;
    ImageView back_button;
    /**
     * Holds the last text written by onActivityResult or onResults; text the user types directly
     * into the field is not mirrored here.
     */
    private String content;
    public ImageView copy_click;
    public ImageView delelete_click;
    private EditText ContentText;
    public ImageView SpeakButton;
    /**
     * True between onReadyForSpeech and the following onEndOfSpeech or onError; the restart
     * runnable reads it so it does not start a second listening session.
     */
    private boolean IsSttActive;
    private SpeechRecognizer mSpeechRecognizer;
    /**
     * Reused by every startListening call; its language extra is whatever LangCode held when
     * onCreate built it.
     */
    private Intent mSpeechRecognizerIntent;
    private Spinner SpinnerLan;
    private String LangCode;
    private String LangName;
    /**
     * When true, the next spinner callback restores LangPosition instead of saving the new
     * position; the flag is cleared after that one use.
     */
    private boolean LangLastPosition;
    /**
     * Last position saved by the spinner listener; it is reselected when LangLastPosition forces a
     * restore.
     */
    private int LangPosition;
    private Animation zoom_in_and_out_fast;
    public ImageView share_click;
    /**
     * Only compared in onResults, to choose which toast text is shown.
     */
    int check = 0;
    /**
     * Created during construction on the activity's thread, so runnable is queued on that thread's
     * looper.
     */
    private Handler handler = new Handler();
    /**
     * Tags the recognizer activity launched by promptSpeachInput, so onActivityResult can pick out
     * its result from others.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    /**
     * Counts successful dictation results between interstitials; see onActivityResult for the
     * cycle.
     */
    private int adCounter = 0;
    private ViewGroup rootView;
    // Restarts listening whenever recognition is idle, then reschedules itself
    private Runnable runnable = () -> {
        try {
            if (!IsSttActive) {
                try {
                    mSpeechRecognizer.startListening(mSpeechRecognizerIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Inside the lambda, this is the activity, so this.runnable is the same lambda. Each run
        // queues the next one 5000 ms later until removeCallbacks cancels it, and it reschedules
        // even when startListening threw.
        handler.postDelayed(this.runnable, 5000);
    };
    /**
     * Created in onCreate from the application context; it holds the saved spinner index that
     * survives restarts.
     */
    SettingsSharedPref preferences;

    @Override
    public void onBackPressed() {
        // finishAndRemoveTask, available from API 21, also removes the task from the recents list;
        // older releases fall back to plain finish.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_speech_to_text);

        NativeAd nativeAd = new NativeAd();
        // Inflated with the container as parent only so that its layout params resolve.
        // attachToRoot is false, so the view is not added here; it is handed to loadNative
        // together with the container and shimmer views.
        NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ads, findViewById(R.id.nativeAdControlLayout_native), false);
        nativeAd.loadNative(AdsType.INNER, nativeAdView, findViewById(R.id.nativeAdControlLayout_native), findViewById(R.id.nativeAdShimmer_native), this, false, null);

        rootView = findViewById(R.id.RelativeLayout1);

        back_button = findViewById(R.id.back_button);

        // Mirrors onBackPressed, so the toolbar arrow and the system back key end the screen the
        // same way.
        back_button.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            } else {
                finish();
            }
        });

        analyticsClass = new AnalyticsClass(SpeechToText.this);
        analyticsClass.sendScreenAnalytics(this, "Main Activity");

        preferences = new SettingsSharedPref(getApplicationContext());

        // timerHandler and timerRunnable are declared further down with the other fields. The
        // runnable only logs and requeues itself every 30000 ms until onDestroy removes it.
        timerHandler = new Handler();
        timerRunnable = new Runnable() {
            @Override
            public void run() {

                Log.d("run123123", "Run Called");
                timerHandler.postDelayed(this, 30000);
            }
        };
        timerHandler.postDelayed(timerRunnable, 30000);

        // Views must be bound here, before LanguagesList and the spinner listener touch SpinnerLan
        // and ContentText.
        Intialize_Views();

        // Asks for microphone and storage access up front. The answer arrives asynchronously, so
        // the recognizer setup below runs whether or not the user has responded.
        checkAndRequestPermissions();
        try {
            // Creation sits inside try, so a failure leaves mSpeechRecognizer null instead of
            // ending onCreate; onDestroy and the listener paths also wrap their calls in try.
            mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
            mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, this.LangCode);

            mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getPackageName());
            mSpeechRecognizer.setRecognitionListener(new SpeechRecognitionListener());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter has to exist before setSelection, because the selection index refers to its
        // entries.
        LanguagesList();

        // Restores the saved index before the listener is attached. The spinner then reports that
        // selection to the listener once it lays out, which sets LangName and inputLanguageCode
        // for the first time.
        SpinnerLan.setSelection(preferences.getLanguageprefs());
        SpinnerLan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every language change wipes text dictated in the previous language;
                // whitespace-only content is treated as already empty.
                if (!ContentText.getText().toString().trim().equals("")) {
                    ContentText.getText().clear();
                }

                // The restore branch reselects LangPosition and does not write the preference, so
                // the saved index keeps its old value.
                if (LangLastPosition) {
                    LangName = parent.getItemAtPosition(LangPosition).toString();
                    SpinnerLan.setSelection(LangPosition);
                    LangLastPosition = false;
                } else {
                    // The preference stores the list index, not the name or code, so its meaning
                    // depends on the order built in LanguagesList.
                    preferences.setLanguagePrefs(position);
                    LangName = parent.getItemAtPosition(position).toString();
                    LangPosition = position;
                }

                // getLangCode updates LangCode as a side effect and also returns it; the second
                // call recomputes the same value to publish it in the static field.
                getLangCode();
                inputLanguageCode = getLangCode();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        AppExtensionsKt.showBanner(this, findViewById(R.id.mAdViewLayout));
    }

    /**
     * Builds the display names in a fixed order. The spinner position saved in preferences indexes
     * this list, so inserting or reordering entries changes which language a saved index selects.
     * For example, counting the Kuwait Arabic entry as index 0, index 23 is german_name.
     */
    public void LanguagesList() {
        List<String> LangList = new ArrayList<>();

        LangList.add(getResources().getString(R.string.arabic_kuwait_name));
        LangList.add(getResources().getString(R.string.arabic_qatar_name));
        LangList.add(getResources().getString(R.string.arabic_uae_name));
        LangList.add(getResources().getString(R.string.arabic_morocco_name));
        LangList.add(getResources().getString(R.string.arabic_algeria_name));
        LangList.add(getResources().getString(R.string.arabic_saudi_arabia_name));
        LangList.add(getResources().getString(R.string.arabic_egypt_name));
        LangList.add(getResources().getString(R.string.afrikaans_name));
        LangList.add(getResources().getString(R.string.basque_name));
        LangList.add(getResources().getString(R.string.bengali_name));
        LangList.add(getResources().getString(R.string.bulgarian_name));
        LangList.add(getResources().getString(R.string.catalan_name));
        LangList.add(getResources().getString(R.string.czech_name));
        LangList.add(getResources().getString(R.string.dutch_name));
        LangList.add(getResources().getString(R.string.english_australia_name));
        LangList.add(getResources().getString(R.string.english_india_name));
        LangList.add(getResources().getString(R.string.english_new_zealand_name));
        LangList.add(getResources().getString(R.string.english_south_frica_name));
        LangList.add(getResources().getString(R.string.english_uk_name));
        LangList.add(getResources().getString(R.string.english_us_name));
        LangList.add(getResources().getString(R.string.finnish_name));
        LangList.add(getResources().getString(R.string.french_name));
        LangList.add(getResources().getString(R.string.galician_name));
        LangList.add(getResources().getString(R.string.german_name));
        LangList.add(getResources().getString(R.string.hindi_name));
        LangList.add(getResources().getString(R.string.hebrew_name));
        LangList.add(getResources().getString(R.string.hungarian_name));
        LangList.add(getResources().getString(R.string.icelandic_name));
        LangList.add(getResources().getString(R.string.italian_name));
        LangList.add(getResources().getString(R.string.indonesian_name));
        LangList.add(getResources().getString(R.string.japanese_name));
        LangList.add(getResources().getString(R.string.korean_name));
        LangList.add(getResources().getString(R.string.latin_name));
        LangList.add(getResources().getString(R.string.mandarin_chinese_name));
        LangList.add(getResources().getString(R.string.malaysian_name));
        LangList.add(getResources().getString(R.string.norwegian_name));
        LangList.add(getResources().getString(R.string.polish_name));
        LangList.add(getResources().getString(R.string.portuguese_name));
        LangList.add(getResources().getString(R.string.romanian_name));
        LangList.add(getResources().getString(R.string.russian_name));
        LangList.add(getResources().getString(R.string.serbian_name));
        LangList.add(getResources().getString(R.string.slovak_name));
        LangList.add(getResources().getString(R.string.spanish_spain_name));
        LangList.add(getResources().getString(R.string.spanish_us_name));
        LangList.add(getResources().getString(R.string.spanish_argentina_name));
        LangList.add(getResources().getString(R.string.spanish_bolivia_name));
        LangList.add(getResources().getString(R.string.spanish_domi_repub_name));
        LangList.add(getResources().getString(R.string.spanish_ecuador_name));
        LangList.add(getResources().getString(R.string.spanish_el_salvador_name));
        LangList.add(getResources().getString(R.string.spanish_guatemala_name));
        LangList.add(getResources().getString(R.string.spanish_honduras_name));
        LangList.add(getResources().getString(R.string.spanish_mexico_name));
        LangList.add(getResources().getString(R.string.spanish_nicaragua_name));
        LangList.add(getResources().getString(R.string.spanish_panama_name));
        LangList.add(getResources().getString(R.string.spanish_paraguay_name));
        LangList.add(getResources().getString(R.string.spanish_peru_name));
        LangList.add(getResources().getString(R.string.spanish_puerto_rico_name));
        LangList.add(getResources().getString(R.string.spanish_uruguay_name));
        LangList.add(getResources().getString(R.string.spanish_venezuela_name));
        LangList.add(getResources().getString(R.string.swedish_name));
        LangList.add(getResources().getString(R.string.simplified_hong_kong_name));
        LangList.add(getResources().getString(R.string.tamil_name));
        LangList.add(getResources().getString(R.string.traditional_taiwan_name));
        LangList.add(getResources().getString(R.string.turkish_name));
        LangList.add(getResources().getString(R.string.yue_chinese_tradi_hk_name));
        LangList.add(getResources().getString(R.string.zulu_name));

        // spinner_item styles the closed spinner, while the platform dropdown layout styles the
        // open list.
        ArrayAdapter langAdopter = new ArrayAdapter<>(this, R.layout.spinner_item, LangList);
        langAdopter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SpinnerLan.setAdapter(langAdopter);

    }

    /**
     * Compares LangName with each localized display name and copies the paired code string into
     * LangCode. With German selected, LangName equals german_name, so LangCode becomes german_code
     * and that value is returned. If no branch matches, LangCode keeps its previous value. A null
     * LangName throws inside the try, the exception is caught, and the previous LangCode is
     * returned, which is null before any selection. Hindi and Tamil read their codes from
     * resources named hindi and tamil rather than the _code pattern.
     */
    public String getLangCode() {
        try {

            if (LangName.equals(getResources().getString(R.string.afrikaans_name))) {
                LangCode = getResources().getString(R.string.afrikaans_code);
            } else if (LangName.equals(getResources().getString(R.string.hindi_name))) {
                LangCode = getResources().getString(R.string.hindi);
            } else if (LangName.equals(getResources().getString(R.string.tamil_name))) {
                LangCode = getResources().getString(R.string.tamil);
            } else if (LangName.equals(getResources().getString(R.string.basque_name))) {
                LangCode = getResources().getString(R.string.basque_code);
            } else if (LangName.equals(getResources().getString(R.string.bulgarian_name))) {
                LangCode = getResources().getString(R.string.bulgarian_code);
            } else if (LangName.equals(getResources().getString(R.string.catalan_name))) {
                LangCode = getResources().getString(R.string.catalan_code);
            } else if (LangName.equals(getResources().getString(R.string.arabic_egypt_name))) {
                LangCode = getResources().getString(R.string.arabic_egypt_code);
            } else if (LangName.equals(getResources().getString(R.string.arabic_kuwait_name))) {
                LangCode = getResources().getString(R.string.arabic_kuwait_code);
            } else if (LangName.equals(getResources().getString(R.string.arabic_qatar_name))) {
                LangCode = getResources().getString(R.string.arabic_qatar_code);
            } else if (LangName.equals(getResources().getString(R.string.arabic_uae_name))) {
                LangCode = getResources().getString(R.string.arabic_uae_code);
            } else if (LangName.equals(getResources().getString(R.string.arabic_morocco_name))) {
                LangCode = getResources().getString(R.string.arabic_morocco_code);
            } else if (LangName.equals(getResources().getString(R.string.arabic_algeria_name))) {
                LangCode = getResources().getString(R.string.arabic_algeria_code);
            } else if (LangName.equals(getResources().getString(R.string.arabic_saudi_arabia_name))) {
                LangCode = getResources().getString(R.string.arabic_saudi_arabia_code);
            } else if (LangName.equals(getResources().getString(R.string.czech_name))) {
                LangCode = getResources().getString(R.string.czech_code);
            } else if (LangName.equals(getResources().getString(R.string.dutch_name))) {
                LangCode = getResources().getString(R.string.dutch_code);
            } else if (LangName.equals(getResources().getString(R.string.english_australia_name))) {
                LangCode = getResources().getString(R.string.english_australia_code);
            } else if (LangName.equals(getResources().getString(R.string.english_india_name))) {
                LangCode = getResources().getString(R.string.english_india_code);
            } else if (LangName.equals(getResources().getString(R.string.english_new_zealand_name))) {
                LangCode = getResources().getString(R.string.english_new_zealand_code);
            } else if (LangName.equals(getResources().getString(R.string.english_south_frica_name))) {
                LangCode = getResources().getString(R.string.english_south_frica_code);
            } else if (LangName.equals(getResources().getString(R.string.english_uk_name))) {
                LangCode = getResources().getString(R.string.english_uk_code);
            } else if (LangName.equals(getResources().getString(R.string.english_us_name))) {
                LangCode = getResources().getString(R.string.english_us_code);
            } else if (LangName.equals(getResources().getString(R.string.finnish_name))) {
                LangCode = getResources().getString(R.string.finnish_code);
            } else if (LangName.equals(getResources().getString(R.string.french_name))) {
                LangCode = getResources().getString(R.string.french_code);
            } else if (LangName.equals(getResources().getString(R.string.galician_name))) {
                LangCode = getResources().getString(R.string.galician_code);
            } else if (LangName.equals(getResources().getString(R.string.german_name))) {
                LangCode = getResources().getString(R.string.german_code);
            } else if (LangName.equals(getResources().getString(R.string.hebrew_name))) {
                LangCode = getResources().getString(R.string.hebrew_code);
            } else if (LangName.equals(getResources().getString(R.string.hungarian_name))) {
                LangCode = getResources().getString(R.string.hungarian_code);
            } else if (LangName.equals(getResources().getString(R.string.icelandic_name))) {
                LangCode = getResources().getString(R.string.icelandic_code);
            } else if (LangName.equals(getResources().getString(R.string.italian_name))) {
                LangCode = getResources().getString(R.string.italian_code);
            } else if (LangName.equals(getResources().getString(R.string.indonesian_name))) {
                LangCode = getResources().getString(R.string.indonesian_code);
            } else if (LangName.equals(getResources().getString(R.string.japanese_name))) {
                LangCode = getResources().getString(R.string.japanese_code);
            } else if (LangName.equals(getResources().getString(R.string.korean_name))) {
                LangCode = getResources().getString(R.string.korean_code);
            } else if (LangName.equals(getResources().getString(R.string.latin_name))) {
                LangCode = getResources().getString(R.string.latin_code);
            } else if (LangName.equals(getResources().getString(R.string.mandarin_chinese_name))) {
                LangCode = getResources().getString(R.string.mandarin_chinese_code);
            } else if (LangName.equals(getResources().getString(R.string.traditional_taiwan_name))) {
                LangCode = getResources().getString(R.string.traditional_taiwan_code);
            } else if (LangName.equals(getResources().getString(R.string.simplified_hong_kong_name))) {
                LangCode = getResources().getString(R.string.simplified_hong_kong_code);
            } else if (LangName.equals(getResources().getString(R.string.yue_chinese_tradi_hk_name))) {
                LangCode = getResources().getString(R.string.yue_chinese_tradi_hk_code);
            } else if (LangName.equals(getResources().getString(R.string.malaysian_name))) {
                LangCode = getResources().getString(R.string.malaysian_code);
            } else if (LangName.equals(getResources().getString(R.string.norwegian_name))) {
                LangCode = getResources().getString(R.string.norwegian_code);
            } else if (LangName.equals(getResources().getString(R.string.polish_name))) {
                LangCode = getResources().getString(R.string.polish_code);
            } else if (LangName.equals(getResources().getString(R.string.portuguese_name))) {
                LangCode = getResources().getString(R.string.portuguese_code);
            } else if (LangName.equals(getResources().getString(R.string.romanian_name))) {
                LangCode = getResources().getString(R.string.romanian_code);
            } else if (LangName.equals(getResources().getString(R.string.russian_name))) {
                LangCode = getResources().getString(R.string.russian_code);
            } else if (LangName.equals(getResources().getString(R.string.serbian_name))) {
                LangCode = getResources().getString(R.string.serbian_code);
            } else if (LangName.equals(getResources().getString(R.string.slovak_name))) {
                LangCode = getResources().getString(R.string.slovak_code);
            } else if (LangName.equals(getResources().getString(R.string.turkish_name))) {
                LangCode = getResources().getString(R.string.turkish_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_spain_name))) {
                LangCode = getResources().getString(R.string.spanish_spain_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_us_name))) {
                LangCode = getResources().getString(R.string.spanish_us_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_argentina_name))) {
                LangCode = getResources().getString(R.string.spanish_argentina_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_bolivia_name))) {
                LangCode = getResources().getString(R.string.spanish_bolivia_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_domi_repub_name))) {
                LangCode = getResources().getString(R.string.spanish_domi_repub_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_ecuador_name))) {
                LangCode = getResources().getString(R.string.spanish_ecuador_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_el_salvador_name))) {
                LangCode = getResources().getString(R.string.spanish_el_salvador_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_guatemala_name))) {
                LangCode = getResources().getString(R.string.spanish_guatemala_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_honduras_name))) {
                LangCode = getResources().getString(R.string.spanish_honduras_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_mexico_name))) {
                LangCode = getResources().getString(R.string.spanish_mexico_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_nicaragua_name))) {
                LangCode = getResources().getString(R.string.spanish_nicaragua_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_panama_name))) {
                LangCode = getResources().getString(R.string.spanish_panama_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_paraguay_name))) {
                LangCode = getResources().getString(R.string.spanish_paraguay_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_peru_name))) {
                LangCode = getResources().getString(R.string.spanish_peru_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_puerto_rico_name))) {
                LangCode = getResources().getString(R.string.spanish_puerto_rico_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_uruguay_name))) {
                LangCode = getResources().getString(R.string.spanish_uruguay_code);
            } else if (LangName.equals(getResources().getString(R.string.spanish_venezuela_name))) {
                LangCode = getResources().getString(R.string.spanish_venezuela_code);
            } else if (LangName.equals(getResources().getString(R.string.swedish_name))) {
                LangCode = getResources().getString(R.string.swedish_code);
            } else if (LangName.equals(getResources().getString(R.string.zulu_name))) {
                LangCode = getResources().getString(R.string.zulu_code);
            } else if (LangName.equals(getResources().getString(R.string.bengali_name))) {
                LangCode = getResources().getString(R.string.bengali_code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return LangCode;
    }

    /**
     * Assigned in onCreate. It must be non-null when onDestroy calls removeCallbacks; otherwise
     * that call ends up in the catch.
     */
    Handler timerHandler;
    Runnable timerRunnable;

    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // Removing both callbacks stops queued runnables from firing after the activity is
            // gone. Each runnable reschedules itself and holds a reference to the activity.
            handler.removeCallbacks(runnable);
            timerHandler.removeCallbacks(timerRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Releases the recognizer. The try covers the case where creation failed in onCreate
            // and the field is still null.
            mSpeechRecognizer.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches on view id for the four buttons registered in Intialize_Views. Copy, delete and
     * share each remove runnable from handler first, so the automatic restart loop stops once the
     * user works with the text.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.SpeakButton:
                analyticsClass.sendEventAnalytics("Speak_button_clicked", "Tapped");
                // Only clickability is set here; the enabled state is what the recognition
                // listener toggles on and off.
                SpeakButton.setClickable(true);
                promptSpeachInput();
                break;

            case R.id.btn_copy:

                analyticsClass.sendEventAnalytics("copy_button_clicked", "Tapped");
                handler.removeCallbacks(runnable);

                // trim makes whitespace-only text count as empty, so the toast is shown instead of
                // blanks being copied.
                if (ContentText.getText().toString().trim().equals("")) {
                    Toast.makeText(SpeechToText.this, "No Text Found", Toast.LENGTH_SHORT).show();
                } else {
                    setClipboard(SpeechToText.this, ContentText.getText().toString());
                }
                break;

            case R.id.btn_delete:
                analyticsClass.sendEventAnalytics("Delete_button_clicked", "Tapped");
                handler.removeCallbacks(runnable);

                if (ContentText.getText().toString().trim().equals("")) {
                    Toast.makeText(SpeechToText.this, "No text found", Toast.LENGTH_SHORT).show();
                } else {
                    ContentText.getText().clear();
                }
                break;

            case R.id.btn_share:
                analyticsClass.sendEventAnalytics("Share_button_clicked", "Tapped");
                handler.removeCallbacks(runnable);

                if (ContentText.getText().toString().trim().equals("")) {
                    Toast.makeText(SpeechToText.this, "No text found", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the
                        // receiving app; the try keeps a failed launch from ending the screen.
                        Intent sendIntent = new Intent();
                        sendIntent.setAction("android.intent.action.SEND");
                        sendIntent.putExtra("android.intent.extra.TEXT", ContentText.getText().toString());
                        sendIntent.setType("text/plain");
                        startActivity(Intent.createChooser(sendIntent, "Share text to.."));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }


    /**
     * Launches the system recognizer activity rather than the in-process SpeechRecognizer. The
     * language extra comes from the static inputLanguageCode, and the result returns to
     * onActivityResult under REQ_CODE_SPEECH_INPUT. If no activity can handle the intent,
     * startActivityForResult throws ActivityNotFoundException, which the catch turns into a toast.
     */
    public void promptSpeachInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputLanguageCode);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));

        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (Exception e) {
            Toast.makeText(this, getText(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Ignores cancelled attempts and other request codes. data is checked as well, because a
        // result can arrive without an intent.
        if (requestCode == REQ_CODE_SPEECH_INPUT && resultCode == RESULT_OK && data != null) {

            List<String> mSpeechToTextData = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            try {
                // Only the top hypothesis is used, joined with a space, so the first result in an
                // empty field starts with a leading space: "" becomes " hello". A null or empty
                // results list throws here, and the catch leaves both the text and adCounter
                // unchanged.
                String str = ContentText.getText().toString() + " " + mSpeechToTextData.get(0);
                content = str;
                ContentText.setText(str);

                // Setting the text moves the cursor to the start, so it is moved back to the end
                // for further typing.
                this.ContentText.setSelection(this.ContentText.getText().length());

                // Shows an interstitial on every third successful result. adCounter goes from 0 to
                // 1 on the first result and from 1 to 2 on the second; on the third it equals 2,
                // so the ad is shown and the counter returns to 0.
                if (adCounter == 2) {

                    AppExtensionsKt.showInterstitialAds(this);

                    adCounter = 0;
                } else {
                    adCounter++;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Replaces the system clipboard's primary clip with the text under the label "Copied Text".
     * The context argument supplies the clipboard service, while the toast uses the activity.
     */
    private void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, "Copy text", Toast.LENGTH_SHORT).show();
    }

    /**
     * Collects each permission among microphone, write storage and read storage that is not yet
     * granted, and requests them together in one dialog. Returns true only when none are missing.
     * For example, with only RECORD_AUDIO granted, the request carries the two storage permissions
     * and the method returns false.
     */
    private boolean checkAndRequestPermissions() {
        int recordAudioPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);

        int writeStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();


        if (recordAudioPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECORD_AUDIO);
        }

        if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        return true;
    }

    /**
     * Binds the views and registers this activity as the click listener for four buttons. It must
     * run after setContentView and before any code that reads SpinnerLan or ContentText.
     */
    public void Intialize_Views() {
        Typeface MyFont = Typeface.createFromAsset(getAssets(), "tradi.ttf");

        SpinnerLan = findViewById(R.id.SpinnerLan);

        ContentText = findViewById(R.id.ContentText);
        copy_click = findViewById(R.id.btn_copy);
        SpeakButton = findViewById(R.id.SpeakButton);
        delelete_click = findViewById(R.id.btn_delete);
        share_click = findViewById(R.id.btn_share);

        copy_click.setOnClickListener(this);
        delelete_click.setOnClickListener(this);
        share_click.setOnClickListener(this);

        SpeakButton.setOnClickListener(this);

        ContentText.setTypeface(MyFont);
        // Disabling long click removes the field's long-press gesture, so text reaches the
        // clipboard through the copy button.
        ContentText.setLongClickable(false);

        zoom_in_and_out_fast = AnimationUtils.loadAnimation(this, R.anim.zoom_in_and_out_fast);
    }


    /**
     * Callbacks for mSpeechRecognizer. onReadyForSpeech, onEndOfSpeech and onError keep
     * IsSttActive and the speak button's enabled state in step. onResults appends the recognized
     * text and starts listening again, so each result opens a new session; sessions ended by
     * onError are left to the restart runnable, which runs only while IsSttActive is false.
     */
    protected class SpeechRecognitionListener implements RecognitionListener {

        public void onBeginningOfSpeech() {
        }

        public void onBufferReceived(byte[] buffer) {
        }

        /**
         * Speech has stopped, so the button is re-enabled and the session is marked inactive, even
         * though onResults may still follow.
         */
        public void onEndOfSpeech() {
            try {

                IsSttActive = false;

                SpeakButton.setEnabled(true);

            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        /**
         * Every error code, whether timeout, no match or busy, is handled the same way: the
         * session is marked inactive so the restart runnable may start a new one.
         */
        public void onError(int error) {
            try {

                SpeakButton.setEnabled(true);

                IsSttActive = false;

            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        public void onEvent(int eventType, Bundle params) {
        }

        public void onPartialResults(Bundle partialResults) {
        }

        /**
         * The button stays disabled while the recognizer is listening, so the activity-based
         * recognizer cannot be launched over a running session.
         */
        public void onReadyForSpeech(Bundle params) {
            try {

                SpeakButton.setEnabled(false);

                IsSttActive = true;

            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        public void onResults(Bundle results) {
            try {
                // The toast text depends only on check and is shown before the field is updated.
                if (check == 2) {
                    Toast.makeText(SpeechToText.this, "Yesss", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(SpeechToText.this, "Check is =" + check, Toast.LENGTH_SHORT).show();
                }

                // results_recognition is the key behind SpeechRecognizer.RESULTS_RECOGNITION. Only
                // the best hypothesis is appended, joined with a leading space as in
                // onActivityResult, and no interstitial counting happens on this path.
                String str = ContentText.getText().toString() + " " + results.getStringArrayList("results_recognition").get(0);
                content = str;
                ContentText.setText(str);

                // Restarting from inside onResults keeps dictation continuous; if the bundle lacks
                // results, the exception above skips this restart.
                mSpeechRecognizer.startListening(mSpeechRecognizerIntent);

            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        public void onRmsChanged(float rmsdB) {
        }
    }
}
