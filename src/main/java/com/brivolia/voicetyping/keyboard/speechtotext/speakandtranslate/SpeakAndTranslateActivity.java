/*
 * Translates typed or dictated text between two chosen languages over HTTP and keeps a scrolling
 * list of results that can be spoken, copied, shared, edited or deleted. Typed text and recognized
 * speech both go to TranslateAsynctask. On a background thread it builds a query from the static
 * language codes, reads the reply into the shared response buffer, parses it with Utility, and
 * passes the result to setupResponse, which appends a ModelClass on the UI thread and speaks it.
 * An edit re-translates one row through TranslateAsynctaskEdit, using that row's own stored codes,
 * and replaces it in place. The isOutputLanguageSource flag, set before each request, decides
 * which spinner gives the source language and which gives the target; spinner positions are saved
 * through PreferenceClass.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivolia.voicetyping.keyboard.speechtotext.R;
import com.brivolia.voicetyping.keyboard.speechtotext.analytics.AnalyticsClass;
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AppExtensionsKt;
import com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate.adapter.RecyclerViewAdapter;
import com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate.dialogs.EditItemDialogFragment;
import com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate.pojo.Languages;
import com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate.pojo.ModelClass;
import com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate.preferences.PreferenceClass;
import com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate.utils.LanguagesExtension;
import com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate.utils.LanguagesMapper;
import com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate.utils.Utility;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the text-to-speech init listener and as the row callback target of RecyclerViewAdapter,
 * so taps on a row's controls land in speakText, copyText, shareText, deleteitem and
 * scrollToBottom here.
 */
public class SpeakAndTranslateActivity extends AppCompatActivity implements TextToSpeech.OnInitListener, RecyclerViewAdapter.ControlsAdapterlistener {

    /**
     * Static, so these codes are shared by every instance of the activity; the spinner listeners
     * assign them and swapSelection exchanges them, and they are read when building request URLs,
     * speech intents and new list items.
     */
    public static String inputLanguageCode;
    public static String outputLanguageCode;
    /**
     * Filled from preferences in initMembers and applied in setupLanguages, so initMembers must
     * run first.
     */
    int inputSpinnerDefaultPosition, outputSpinnerDefaultPosition;
    /**
     * Both speech prompts use this one request code, so onActivityResult cannot tell them apart;
     * the direction comes from isOutputLanguageSource, set just before each prompt.
     */
    private final int REQ_CODE_SPEECH_INPUT = 100;
    List<String> languageList;
    private Spinner sp_inputLanguage, sp_outputLanguage;
    ImageView btnLanguagesSwap;
    EditText etInputLang;
    ImageView iv_output_speaker, iv_input_speaker;
    ImageButton btnTranslate;

    /**
     * inputString holds the most recent source text and outputString the most recent parsed
     * translation; onInit also speaks outputString.
     */
    public String inputString, outputString;
    TextToSpeech tts;
    Utility utility;
    AdView mAdView;

    RecyclerView recyclerView;
    RecyclerViewAdapter adapter;
    /**
     * Backing list for the adapter; every add, remove or replace below is followed by a matching
     * adapter notify call.
     */
    private ArrayList<ModelClass> listContentArr = new ArrayList<ModelClass>();
    ImageView delete_all;
    private static final String TAG = "MainActivity";
    FrameLayout adContainerView;
    private DotProgressBar dotProgressBar;
    private FrameLayout bgchange;
    private int rateUsCount;
    private ConstraintLayout speechBackground;
    private ConstraintLayout speechSetting;
    List<Languages> languages;
    LanguagesMapper languagesHelper;
    String languageInput = "";
    String languageOutput = "";
    ImageView back_button;
    /**
     * True means the input spinner's language is the source and the output spinner's is the
     * target; false reverses both the request and the labels stored on the new item.
     */
    boolean isOutputLanguageSource = false;


    private static int counter = 1;


    /**
     * Counts edit re-translations: starting at 1, the first edit raises it to 2 and the second
     * shows an interstitial and resets it to 1, so the ad comes on every second edit. Being
     * static, it survives activity recreation within the process.
     */
    private static int adCount = 1;


    TextView tvspiner;
    private AnalyticsClass analyticsHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speak_and_translate);
        initMembers();
        setupLanguages();

        AppExtensionsKt.showBanner(this, findViewById(R.id.adContainerView));
    }

    private void initMembers() {
        analyticsHelper = new AnalyticsClass(this);
        analyticsHelper.sendScreenAnalytics(this, "Index");

        bgchange = findViewById(R.id.main_layout);
        speechBackground = findViewById(R.id.speechBackground);
        speechSetting = findViewById(R.id.speechSettings);
        SeekBar speechSeekBar = findViewById(R.id.speechSeekBar);
        SeekBar pitchSeekBar = findViewById(R.id.pitchSeekBar);

        delete_all = findViewById(R.id.delete_all);
        back_button = findViewById(R.id.back_button);



        // Ends the activity the same way as onBackPressed: on API 21+ it also removes the task,
        // and on older versions it only finishes.
        back_button.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            } else {
                finish();
            }
        });

        final ImageView speechSettingButton = findViewById(R.id.speechSetting);

        // Restores the changed icon once the settings button has been tapped in any earlier
        // session, since the click is stored as a preference.
        if (PreferenceClass.isSpeechSettingClicked(SpeakAndTranslateActivity.this)) {
            Drawable drawableWava = getResources().getDrawable(R.drawable.wava);
            speechSettingButton.setImageDrawable(drawableWava);
        }

        // The progress indicator is built in code, added hidden to the content root and centered
        // with a width of a third of the screen; on a 1080 px wide display that is 360 px.
        dotProgressBar = new DotProgressBar(this);
        dotProgressBar.changeStartColor(Color.BLACK);
        dotProgressBar.changeDotAmount(5);
        dotProgressBar.changeAnimationDirection(-1);
        dotProgressBar.setVisibility(View.GONE);
        ViewGroup rootView = findViewById(android.R.id.content);
        rootView.addView(dotProgressBar);
        // Resources.getSystem() reports the whole display's metrics, not this window's.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                Resources.getSystem().getDisplayMetrics().widthPixels / 3,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER;
        dotProgressBar.setLayoutParams(layoutParams);

        languageList = new ArrayList<>();

        sp_inputLanguage = findViewById(R.id.sp_input_language);
        sp_outputLanguage = findViewById(R.id.sp_output_language);
        btnLanguagesSwap = findViewById(R.id.languageswap);
        etInputLang = findViewById(R.id.ContentText);
        tvspiner = findViewById(R.id.tvspinner);
        utility = new Utility(this);
        iv_input_speaker = findViewById(R.id.iv_input_speaker);
        btnTranslate = findViewById(R.id.translate);
        iv_output_speaker = findViewById(R.id.iv_output_speaker);
        recyclerView = findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        this.adapter = new RecyclerViewAdapter(getApplicationContext(), listContentArr, this);
        recyclerView.setAdapter(adapter);
        inputSpinnerDefaultPosition = PreferenceClass.getInputLangPosition(getApplicationContext());
        outputSpinnerDefaultPosition = PreferenceClass.getOutputLangPosition(getApplicationContext());


        // Speech in the input language is translated toward the output language, hence true; the
        // output speaker below does the reverse.
        iv_input_speaker.setOnClickListener(view -> {

            isOutputLanguageSource = true;
            promptSpeechInput();
        });
        iv_output_speaker.setOnClickListener(view -> {
            isOutputLanguageSource = false;
            promptSpeechOutput();

        });


        // Done, Go, Next and Search all trigger a translation. Returning false leaves the event
        // unconsumed, so the editor can still run its default handling for that action.
        etInputLang.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_DONE) {
                translateCurrentText();
            } else if (i == EditorInfo.IME_ACTION_GO) {
                translateCurrentText();

            } else if (i == EditorInfo.IME_ACTION_NEXT) {
                translateCurrentText();
            } else if (i == EditorInfo.IME_ACTION_SEARCH) {
                translateCurrentText();
            }

            return false;
        });

        btnTranslate.setOnClickListener(view -> {
            translateCurrentText();
        });
        // Records the click so the icon change persists, then shows the settings panel together
        // with the backdrop behind it.
        speechSettingButton.setOnClickListener(view -> {
            PreferenceClass.setSpeechSettingClicked(this, true);
            Drawable drawableWava = getResources().getDrawable(R.drawable.wava);
            speechSettingButton.setImageDrawable(drawableWava);
            speechSetting.setVisibility(View.VISIBLE);
            speechBackground.setVisibility(View.VISIBLE);
        });
        // Setting even a null listener makes the panel clickable, so taps on it are absorbed
        // instead of reaching speechBackground, whose click hides both views.
        speechSetting.setOnClickListener(null);
        speechBackground.setOnClickListener(view -> {
            speechSetting.setVisibility(View.GONE);
            speechBackground.setVisibility(View.GONE);
        });
        delete_all.setOnClickListener(view -> {
            // An empty list only shows a toast; otherwise the list is cleared after a YES in the
            // confirmation dialog.
            if (listContentArr.size() < 1) {


                Toast.makeText(getApplicationContext(), "No Record", Toast.LENGTH_SHORT).show();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(SpeakAndTranslateActivity.this);
                builder.setMessage("Are you sure you want to clear all your records?");
                builder.setTitle("Clear All");
                builder.setPositiveButton("YES", (dialog, which) -> {

                    if (SpeakAndTranslateActivity.this.adapter != null) {
                        SpeakAndTranslateActivity.this.listContentArr.clear();
                        SpeakAndTranslateActivity.this.adapter.notifyDataSetChanged();
                    }
                    Toast.makeText(SpeakAndTranslateActivity.this, "All records cleared successfully", Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                });
                builder.setNegativeButton("NO", (dialog, which) -> dialog.dismiss());
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });
    }

    /**
     * Whitespace-only text is rejected. Otherwise the untrimmed text is captured into inputString
     * and handed to the task before the field is cleared and the keyboard hidden, so clearing does
     * not affect the request.
     */
    private void translateCurrentText() {
        if (etInputLang.getText().toString().trim().equals("")) {
            Toast.makeText(this, "First write the text here", Toast.LENGTH_SHORT).show();
        } else {
            isOutputLanguageSource = true;
            inputString = etInputLang.getText().toString();
            new TranslateAsynctask().execute(inputString);
            InputMethodManager imm = (InputMethodManager) SpeakAndTranslateActivity.this.getSystemService(INPUT_METHOD_SERVICE);
            if (SpeakAndTranslateActivity.this.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(SpeakAndTranslateActivity.this.getCurrentFocus().getWindowToken(), 0);
            }
            etInputLang.setText("");
        }
    }

    /**
     * Runs on the AsyncTask's background thread, so every toast is posted with runOnUiThread. The
     * request direction follows isOutputLanguageSource: with the flag true, input code "en" and
     * output code "fr", it sends sl=en&tl=fr, and with the flag false it sends sl=fr&tl=en.
     */
    private void callUrlAndParseResult(String textToTranslate) {
        String result;
        // Cleared first so that the null check after the try cannot see a buffer left over from an
        // earlier request.
        response = null;
        String url = "";
        HttpURLConnection con = null;
        BufferedReader in = null;

        // '&' and line breaks are replaced by markers
        if (textToTranslate.contains("&") || textToTranslate.contains("\n")) {
            // Runs only when an '&' or a line break is present; the text is trimmed as a side
            // effect, so leading and trailing spaces are dropped only in that case.
            textToTranslate = textToTranslate.trim().replace("&", "^~^").trim();
            textToTranslate = textToTranslate.trim().replace("\n", "~~");
        }

        try {
            // The trimmed text is URL-encoded as UTF-8, so the marker strings and any reserved
            // characters travel as literal query data.
            url = "https://translate.googleapis.com/translate_a/single?" +
                    "client=gtx&" +
                    "sl=" + (isOutputLanguageSource ? inputLanguageCode : outputLanguageCode) +
                    "&tl=" + (isOutputLanguageSource ? outputLanguageCode : inputLanguageCode) +
                    "&dt=t&q=" + URLEncoder.encode(textToTranslate.trim(), "UTF-8") +
                    "&ie=UTF-8&oe=UTF-8";


            URL obj = new URL(url);
            con = (HttpURLConnection) obj.openConnection();
            con.setRequestProperty("User-Agent", "Mozilla/5.0");
            in = new BufferedReader(new InputStreamReader(con.getInputStream()));
            response = new StringBuffer();
            // readLine drops the line terminators, so a multi-line reply is joined into one string
            // before parsing.
            while ((result = in.readLine()) != null) {
                response.append(result);
            }
            in.close();
        } catch (final MalformedURLException e) {
            e.printStackTrace();
            runOnUiThread(() -> Toast.makeText(SpeakAndTranslateActivity.this, "Oops. There was an error", Toast.LENGTH_LONG).show());
            return;
        } catch (final IOException e1) {
            e1.printStackTrace();
            runOnUiThread(() -> Toast.makeText(SpeakAndTranslateActivity.this, "There seems to be a network issue!", Toast.LENGTH_LONG).show());
            return;
        } finally {
            // Runs on success and on both error paths, including after the early returns in the
            // catch blocks.
            release(in, con);
        }

        if (response == null) {
            runOnUiThread(() -> Toast.makeText(SpeakAndTranslateActivity.this, "There seems to be a network issue!", Toast.LENGTH_LONG).show());
            return;
        }
        // Utility.parseResult turns the raw reply into the translation; an empty result ends here
        // without adding a row.
        outputString = utility.parseResult(response.toString());


        if (outputString.isEmpty()) return;
       setupResponse(outputString);
    }

    /**
     * One buffer shared by both request methods; each resets it to null before connecting and
     * fills it only when a reply is read.
     */
    private StringBuffer response;

    /**
     * Takes exactly four strings in this order: edited text, source code, target code, and the row
     * index as a decimal string for Integer.parseInt.
     */
    public class TranslateAsynctaskEdit extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {

            callUrlAndParseResultEdit(strings[0], strings[1], strings[2], Integer.parseInt(strings[3]));
            return null;
        }
    }

    /**
     * An empty string is skipped silently; translateCurrentText and onActivityResult filter empty
     * input before they start this task.
     */
    public class TranslateAsynctask extends AsyncTask<String, Void, Void> {
        @Override
        protected Void doInBackground(String... strings) {
            if (strings[0].length() > 0) {
                SpeakAndTranslateActivity.this.callUrlAndParseResult(strings[0]);
            }
            return null;
        }
    }


    /**
     * The parameter shadows the field of the same name; callUrlAndParseResult passes the field, so
     * both branches store the same translation. With the flag false, the names and codes are
     * stored reversed, so the row shows the output spinner's language as its source. Each row
     * keeps its own codes, so later speaking or editing still uses that row's languages after the
     * spinners change.
     */
    private void setupResponse(String outputString) {

        Log.d(TAG, "setupResponse: " + outputString);
        ModelClass modelClass = new ModelClass();
        if (isOutputLanguageSource) {
            modelClass.setTranslationFrom(inputString);
            modelClass.setTranslationTo(this.outputString);
            modelClass.setLanguageFrom(languageInput);
            modelClass.setLanguageTo(languageOutput);
            modelClass.setState(false);
            modelClass.setInputLangCode(inputLanguageCode);
            modelClass.setOutputLangCode(outputLanguageCode);
        } else {
            modelClass.setTranslationFrom(this.inputString);
            modelClass.setTranslationTo(outputString);
            modelClass.setLanguageFrom(languageOutput);
            modelClass.setLanguageTo(languageInput);
            modelClass.setState(false);
            modelClass.setInputLangCode(outputLanguageCode);
            modelClass.setOutputLangCode(inputLanguageCode);
        }
        // The list and adapter are touched only on the UI thread. The new row is added, the ad
        // hook runs, the adapter is notified, the view scrolls to the end and the new last row is
        // spoken.
        runOnUiThread(() -> {
            listContentArr.add(modelClass);
            AppExtensionsKt.showAdAfterFourthSpeakAndTranslate(this);
            adapter.notifyItemInserted(listContentArr.size() - 1);
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            speakText(null, listContentArr.size() - 1);
        });
    }

    private List<String> list;

    /**
     * Both spinners share one adapter built from the parsed language list, so a spinner position
     * maps straight to an index in languages. The language codes and names are assigned only in
     * the listeners below, apart from the codes that swapSelection exchanges.
     */
    private void setupLanguages() {
        languagesHelper = new LanguagesMapper(this);
        languages = languagesHelper.loadAndParseLanguages();
        list = LanguagesExtension.Companion.getStringsArray(languages);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, list);
        sp_inputLanguage.setAdapter(dataAdapter);
        sp_outputLanguage.setAdapter(dataAdapter);
        dataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        sp_inputLanguage.setSelection(inputSpinnerDefaultPosition);
        sp_outputLanguage.setSelection(outputSpinnerDefaultPosition);
        sp_outputLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int spinnerPosition, long id) {
                // The position is saved on every selection, so the next onCreate restores it
                // through initMembers.
                PreferenceClass.setOutputLangPosition(getApplicationContext(), spinnerPosition);
                outputLanguageCode = languages.get(spinnerPosition).getCode();
                languageOutput = languages.get(spinnerPosition).getName();


            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        sp_inputLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> arg0, View arg1, int spinnerPosition, long id) {

                PreferenceClass.setInputLangPosition(getApplicationContext(), spinnerPosition);
                inputLanguageCode = languages.get(spinnerPosition).getCode();
                languageInput = languages.get(spinnerPosition).getName();


            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        btnLanguagesSwap.setOnClickListener(view -> {
            swapSelection();
        });
    }

    /**
     * Exchanges the spinner positions, the static codes and the saved positions. The codes are
     * swapped at once, so a request made before the spinner listeners fire already uses the new
     * direction; for example, input at 3 and output at 7 become input 7 and output 3. The
     * displayed names languageInput and languageOutput change only when the listeners run.
     */
    private void swapSelection() {

        int inputSelection = sp_inputLanguage.getSelectedItemPosition();
        int outputSelection = sp_outputLanguage.getSelectedItemPosition();
        sp_inputLanguage.setSelection(outputSelection);
        sp_outputLanguage.setSelection(inputSelection);
        String temp = SpeakAndTranslateActivity.inputLanguageCode;
        inputLanguageCode = SpeakAndTranslateActivity.outputLanguageCode;
        outputLanguageCode = temp;
        // This local hides the field of the same name and keeps the saved input position before it
        // is overwritten.
        int inputSpinnerDefaultPosition = PreferenceClass.getInputLangPosition(this);
        PreferenceClass.setInputLangPosition(this, PreferenceClass.getOutputLangPosition(this));
        PreferenceClass.setOutputLangPosition(this, inputSpinnerDefaultPosition);

    }


    /**
     * Asks the system recognizer for free-form speech in the input language. If no activity can
     * handle the intent, the caught exception becomes a "not supported" toast.
     */
    public void promptSpeechInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, inputLanguageCode);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (Exception a) {
            Toast.makeText(this, getText(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as promptSpeechInput, but the recognizer is given the output language.
     */
    public void promptSpeechOutput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, outputLanguageCode);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
        } catch (Exception a) {
            Toast.makeText(this, getText(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Counts non-empty speech results: 0 becomes 1, then 2, and the third result shows an
     * interstitial and resets it to 0, so the ad comes on every third result.
     */
    private int adCounter = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT: {
                if (resultCode == RESULT_OK && null != data) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    inputString = result.get(0);
                    if (!inputString.isEmpty()) {
                        if (adCounter == 2) {
                            AppExtensionsKt.showInterstitialAds(this);
                            adCounter = 0;
                        } else {
                            adCounter++;
                        }
                        new TranslateAsynctask().execute(inputString);

                    } else {
                        Toast.makeText(this, "Input String not found", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }

    @Override
    public void onInit(int status) {

        if (status != TextToSpeech.ERROR) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tts.setLanguage(Locale.forLanguageTag(outputLanguageCode));
            } else {
                tts.setLanguage(new Locale(outputLanguageCode));
            }
            tts.setPitch(Utility.pitch);
            tts.setSpeechRate(Utility.speed);
            tts.speak(outputString, TextToSpeech.QUEUE_ADD, null);
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    private void setClipboard(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        android.content.ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
    }

    // the reader and the connection are released however the read ends
    private static void release(BufferedReader in, HttpURLConnection con) {
        // Either one may still be null when the failure happened before it was created; errors
        // while closing are swallowed so they cannot hide the original outcome.
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        if (con != null) {
            con.disconnect();
        }
    }

    /**
     * The background counterpart of callUrlAndParseResult for editing one row. The direction comes
     * from the row's stored codes instead of the spinners, and the parsing and list update are
     * posted to the UI thread.
     */
    private void callUrlAndParseResultEdit(String editedText, String inputLang, String outputLang, int position) {
        String result;
        response = null;
        String url = "";
        HttpURLConnection con = null;
        BufferedReader in = null;

        if (editedText.contains("&") || editedText.contains("\n")) {
            editedText = editedText.trim().replace("&", "^~^").trim();
            editedText = editedText.trim().replace("\n", "~~");
        }
        // the edited text as it is sent: the item's new source
        final String sourceText = editedText.trim();

        try {
            url = "https://translate.googleapis.com/translate_a/single?" +
                    "client=gtx&" +
                    "sl=" + inputLang +
                    "&tl=" + outputLang +
                    "&dt=t&q=" + URLEncoder.encode(sourceText, "UTF-8") +
                    "&ie=UTF-8&oe=UTF-8";

            URL obj = new URL(url);
            con = (HttpURLConnection) obj.openConnection();
            // add request header
            con.setRequestProperty("User-Agent", "Mozilla/5.0");
            in = new BufferedReader(new InputStreamReader(con.getInputStream()));
            response = new StringBuffer();
            while ((result = in.readLine()) != null) {
                response.append(result);
            }
            in.close();
        } catch (final MalformedURLException e) {
            e.printStackTrace();
            runOnUiThread(() -> Toast.makeText(SpeakAndTranslateActivity.this, "Oops. There was an error", Toast.LENGTH_LONG).show());
            return;
        } catch (final IOException e1) {
            e1.printStackTrace();
            runOnUiThread(() -> Toast.makeText(SpeakAndTranslateActivity.this, "There seems to be a network issue!", Toast.LENGTH_LONG).show());
            return;
        } finally {
            release(in, con);
        }

        if (response == null) {
            runOnUiThread(() -> Toast.makeText(SpeakAndTranslateActivity.this, "There seems to be a network issue!", Toast.LENGTH_LONG).show());
            return;
        }

        // Copied to a final local so the posted block parses this reply, even if the shared buffer
        // is reset by another request before the block runs.
        final String responseText = response.toString();
        runOnUiThread(() -> {


            // See adCount: an interstitial on every second edit.
            if (adCount == 2) {
                AppExtensionsKt.showInterstitialAds(this);
                adCount = 1;
            } else {
                adCount++;
            }




            outputString = utility.parseResult(responseText);
            // position is the index captured when the edit was saved. The same row object gets the
            // new source and translation and is removed and reinserted at that index, so the list
            // order does not change; notifyDataSetChanged then redraws every row.
            ModelClass modelClass = listContentArr.get(position);
            modelClass.setTranslationFrom(sourceText);
            modelClass.setTranslationTo(outputString);
            listContentArr.remove(position);
            listContentArr.add(position, modelClass);
            adapter.notifyDataSetChanged();
        });
        if (outputString.isEmpty()) return;
    }


    /**
     * String.valueOf turns a null translation into the text "null" rather than throwing.
     */
    @Override
    public void shareText(View view, int position) {
        utility.shareText(String.valueOf(listContentArr.get(position).getTranslationTo()));
    }

    @Override
    public void copyText(View view, int position) {
        setClipboard(getApplicationContext(), String.valueOf(listContentArr.get(position).getTranslationTo()));
        Toast.makeText(SpeakAndTranslateActivity.this, "Text copied", Toast.LENGTH_SHORT).show();
    }


    /**
     * Out-of-range positions are ignored. The engine is created on first use with this activity as
     * its init listener, and each call uses the row's own output code. A tap while speech is
     * playing stops it, so two quick taps start and then stop playback.
     */
    @Override
    public void speakText(View view, int position) {
        if (listContentArr.size() > position) {
            if (tts == null) {
                tts = new TextToSpeech(getApplicationContext(), SpeakAndTranslateActivity.this);
            }
            tts.setLanguage(new Locale(listContentArr.get(position).getOutputLangCode()));
            tts.setPitch(Utility.pitch);
            tts.setSpeechRate(Utility.speed);
            if (!tts.isSpeaking()) {
                tts.speak(listContentArr.get(position).getTranslationTo(), TextToSpeech.QUEUE_ADD, null);
            } else {
                tts.stop();
            }
        }
    }

    @Override
    public void deleteitem(View view, int position) {
        listContentArr.remove(position);
        adapter.notifyItemRemoved(position);
    }


    @Override
    public void scrollToBottom(int itemCount) {
        recyclerView.scrollToPosition(itemCount - 1);
    }

    @SuppressLint("SdCardPath")
    private void editItem(ModelClass item, int position) {
        EditItemDialogFragment dialogFragment = new EditItemDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        bundle.putSerializable("position", position);
        dialogFragment.setArguments(bundle);
        dialogFragment.setListener(new EditItemDialogFragment.ItemActionsListener() {
            @Override
            public void copyContent(String content) {
                setClipboard(getApplicationContext(), content);
                Toast.makeText(SpeakAndTranslateActivity.this, "Text copied", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void saveItem(int index, String text) {
                if (!text.isEmpty()) {
                    String inputLang = listContentArr.get(index).getInputLangCode();
                    String outputLang = listContentArr.get(index).getOutputLangCode();
                    new TranslateAsynctaskEdit().execute(text, inputLang, outputLang, index + "");
                } else {
                    Toast.makeText(SpeakAndTranslateActivity.this, "Text Cannot be empty.", Toast.LENGTH_SHORT).show();
                }
                dialogFragment.dismiss();
            }

            @Override
            public void deleteItem(int index) {
                listContentArr.remove(index);
                adapter.notifyItemRemoved(index);
            }

            @Override
            public void shareContent(int index) {
                String content = listContentArr.get(index).getTranslationTo();
                utility.shareText(content);
            }


        });
        if (!dialogFragment.isDetached())
            dialogFragment.show(getSupportFragmentManager(), "edit_dialog");
    }

    @Override
    public void onBackPressed() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        } else {
            finish();
        }
    }

    /**
     * Reports true only when an active network exists and is both connected and available; no
     * active network gives false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected() && ni.isAvailable();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (tts != null && tts.isSpeaking()) {
            tts.stop();
        }
    }

    @Override
    public void onDestroy() {
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }


}
