/*
 * Lets the user dictate text through the platform speech recognizer in a chosen language and then
 * copy, share, speak or clear it. Each recognized phrase is appended to the editable output box.
 * The language name and code are read from SharedPref under "SpeechName" and "SpeechCode", falling
 * back to Bengali "bn-BD". They are changed through a bottom-sheet list whose adapter calls back
 * sendData, which stores the pair again. Mic, speak, delete and back clicks are each wrapped in an
 * object built from this activity and handed to showAdAfterTime. The recognizer result comes back
 * through resultLauncher, which also counts results for showEvenInterstitial.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivolia.voicetyping.keyboard.speechtotext.Interface.PassData
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.adapters.LanguagesAdapter
import com.brivolia.voicetyping.keyboard.speechtotext.ads.refreshAd
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivitySpeechToTextBinding
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.LanguagesBottomSheetBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.SharedPref
import com.brivolia.voicetyping.keyboard.speechtotext.helper.SpeakerHelper
import com.brivolia.voicetyping.keyboard.speechtotext.helper.copyText
import com.brivolia.voicetyping.keyboard.speechtotext.helper.getDrawableId
import com.brivolia.voicetyping.keyboard.speechtotext.helper.isAlreadyPurchased
import com.brivolia.voicetyping.keyboard.speechtotext.helper.isNetworkConnected
import com.brivolia.voicetyping.keyboard.speechtotext.helper.openActivity
import com.brivolia.voicetyping.keyboard.speechtotext.helper.shareText
import com.brivolia.voicetyping.keyboard.speechtotext.helper.showToast
import com.brivolia.voicetyping.keyboard.speechtotext.model.CountryModel
import com.brivolia.voicetyping.keyboard.speechtotext.objects.SpinnerLanguages
import com.google.android.material.bottomsheet.BottomSheetDialog
import hindi.chat.keyboard.helper.showAdAfterTime
import hindi.chat.keyboard.helper.showEvenInterstitial
import hindi.chat.keyboard.remoteConfig.RemoteClient
import java.util.Locale

class SpeechToTextActivity : BaseClass(), PassData {
    /**
     * Built once in onCreate and reused for every opening of the language list, so its search box
     * and list keep their views between openings.
     */
    private var dialog: BottomSheetDialog? = null
    private var languagesBottomBinding: LanguagesBottomSheetBinding? = null
    /**
     * Rebuilt on each spinner click and null until then, so filter does nothing while the sheet
     * has never been opened.
     */
    private var languagesAdapter: LanguagesAdapter? = null
    var speakerHelper: SpeakerHelper? = null
    internal val binding: ActivitySpeechToTextBinding by lazy {
        ActivitySpeechToTextBinding.inflate(layoutInflater)
    }
    private var sharedpref: SharedPref? = null
    /**
     * Default code, replaced in onCreate by any stored "SpeechCode" and later by sendData;
     * promptSpeech passes it to the recognizer.
     */
    var languageCode: String? = "bn-BD"
    private var languageName = "Bengali"
    /**
     * Full language list, loaded once; filter never changes it and builds a new list from it on
     * each search.
     */
    private val loadLanguages = SpinnerLanguages.loadAllLanguages()
    /**
     * Counts non-empty recognition results starting at 1; each value is handed to
     * showEvenInterstitial before it is incremented.
     */
    private var adCounter = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        speakerHelper = SpeakerHelper(this)
        sharedpref = SharedPref(this)
        // The sheet's layout is inflated once and set as the dialog's content, so the listeners
        // set below stay attached across dismissals.
        languagesBottomBinding = LanguagesBottomSheetBinding.inflate(layoutInflater)
        dialog = BottomSheetDialog(this, R.style.SheetDialog)
        languagesBottomBinding?.root?.let { dialog?.setContentView(it) }
        languagesBottomBinding?.languagesRecyclerView?.layoutManager = LinearLayoutManager(this)
        languagesBottomBinding?.cancel?.setOnClickListener {
            // Clearing the text fires the search watcher with an empty query, which matches every
            // language and restores the full list.
            languagesBottomBinding?.searchEditText?.text?.clear()
        }
        languagesBottomBinding?.btnClose?.setOnClickListener {
            languagesBottomBinding?.searchEditText?.clearFocus()
            dialog?.dismiss()
        }
        // The elvis fallback keeps the default when sharedpref is null or returns null, so
        // languageName never becomes null.
        languageName = sharedpref?.getString("SpeechName", languageName) ?: languageName
        languageCode = sharedpref?.getString("SpeechCode", languageCode) ?: languageCode
        // The label and flag are shown from the restored name before any listener can change it.
        setName(languageName)
        setListeners()
        setNativeAd()
    }

    private fun setListeners() {
        binding.toolbar.toolbarTitle.text = getText(R.string.speech_to_text)
        binding.spinnerLayout.setOnClickListener {
            // A fresh adapter over the full list is set on each opening, so an earlier search does
            // not carry over.
            languagesAdapter = LanguagesAdapter(this, loadLanguages, this)
            languagesBottomBinding?.languagesRecyclerView?.adapter = languagesAdapter
            // Clearing the search after the new adapter is set makes the watcher call filter(""),
            // which passes the whole list to that adapter.
            languagesBottomBinding?.searchEditText?.text?.clear()
            dialog?.show()
        }
        languagesBottomBinding?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Only the final text is used; the other two callbacks are required by TextWatcher and
            // do nothing.
            override fun afterTextChanged(s: Editable?) {
                filter(s.toString())
            }
        })
        binding.mic.setOnClickListener {
            showAdAfterTime(this, SpeechToTextActivityPromptSpeech(this))
        }
        binding.speak.setOnClickListener {
            showAdAfterTime(this, SpeechToTextActivitySpeakOutput(this, binding))
        }
        binding.copy.setOnClickListener {
            // The trim treats whitespace-only output as empty, but the untrimmed text is what gets
            // copied.
            if (binding.outputText.text.toString().trim().isEmpty()) {
                showToast(getString(R.string.no_data_to_copy))
            } else {
                copyText(this, binding.outputText.text.toString())
            }
        }
        binding.share.setOnClickListener {
            if (binding.outputText.text.toString().trim().isEmpty()) {
                showToast(getString(R.string.no_data_to_share))
            } else {
                shareText(this, binding.outputText.text.toString())
            }
        }
        binding.delete.setOnClickListener {
            showAdAfterTime(this, SpeechToTextActivityClearOutput(binding, this))
        }
        binding.toolbar.btnBack.setOnClickListener {
            showAdAfterTime(this, SpeechToTextActivityGoBack(this))
        }
    }

    private fun setNativeAd() {
        val remoteAdSettings = RemoteClient.remoteAdSettings
        // All three must hold to show the ad. When the remote settings or their flag are null, the
        // comparison with true is false and the ad block is hidden.
        if (remoteAdSettings?.speechToTextNativeId?.value == true && isNetworkConnected() && !isAlreadyPurchased()) {
            binding.nativeAdLayout.root.visibility = View.VISIBLE
            refreshAd(
                this, binding.nativeAdLayout.shimmerContainerSetting,
                R.layout.native_ad_small, binding.nativeAdLayout.adFrame,
                resources.getString(hindi.chat.keyboard.R.string.admob_native_speech_to_text)
            )
        } else {
            binding.nativeAdLayout.root.visibility = View.GONE
        }
    }

    private fun setName(name: String) {
        binding.countryName.text = name
        // The flag image is resolved by getDrawableId from the language name, not from the code.
        binding.flag.setImageResource(getDrawableId(this, name))
    }

    internal fun promptSpeech() {
        val promptSpeechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        promptSpeechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        // The stored language code, for example "bn-BD", tells the recognizer which language to
        // expect.
        promptSpeechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCode)
        promptSpeechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt))
        // launch can throw, for example when no app handles ACTION_RECOGNIZE_SPEECH; the catch
        // turns that into a toast instead of a crash.
        try {
            resultLauncher.launch(promptSpeechIntent)
        } catch (e: Exception) {
            showToast(getString(R.string.speech_prompt))
        }
    }

    /**
     * Registered as a property initializer, so it exists before the activity is started, which
     * registerForActivityResult requires.
     */
    private var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // Only the first alternative in EXTRA_RESULTS is used; a missing list gives null
                // and is skipped.
                val spokenText = result.data?.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS
                )?.firstOrNull()
                if (!spokenText.isNullOrEmpty()) {
                    // The phrase is joined with a space and trimmed. Output "hello" plus "world"
                    // gives "hello world", while an empty box gives " world" trimmed to "world".
                    val text = (binding.outputText.text.toString() + " " + spokenText).trim()
                    binding.outputText.setText(text)
                    // Moves the cursor to the end so the next phrase visibly follows the text.
                    binding.outputText.setSelection(text.length)
                    // The first result passes 1, the next 2, and so on.
                    showEvenInterstitial(adCounter, SpeechToTextActivitySpeakOutputAfterResult(this))
                    adCounter++
                }
            }
        }

    private fun filter(text: String) {
        val filterList = ArrayList<CountryModel>()
        for (item in loadLanguages) {
            // Both sides are lowercased before the substring test, so "ben" matches "Bengali", and
            // an empty query matches every item.
            if (item.countryName.lowercase(Locale.ROOT).contains(text.lowercase(Locale.getDefault()))) {
                filterList.add(item)
            }
        }
        languagesAdapter?.filterList(filterList)
    }

    /**
     * Called by the language adapter when a row is picked. Storing the pair makes the next
     * onCreate restore this choice.
     */
    override fun sendData(name: String, code: String) {
        languageName = name
        languageCode = code
        sharedpref?.putString("SpeechName", name)
        sharedpref?.putString("SpeechCode", code)
        setName(name)
        // Dismisses only an open sheet and first clears the search focus.
        if (dialog?.isShowing == true) {
            languagesBottomBinding?.searchEditText?.clearFocus()
            dialog?.dismiss()
        }
    }

    override fun onPause() {
        // Stops any speech when the screen leaves the foreground; the speaker stays usable after a
        // resume.
        speakerHelper?.stopSpeaker()
        super.onPause()
    }

    override fun onDestroy() {
        speakerHelper?.stopSpeaker()
        // Stops and then releases the speaker, so speakerHelper must not be used after this.
        speakerHelper?.shutSpeaker()
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // When the screen was opened with "fromKb" set to true, MainActivity is opened after the
        // default back handling, and this activity finishes.
        if (intent.getBooleanExtra("fromKb", false)) {
            openActivity(MainActivity::class.java)
            finish()
        }
        // The slide-out transition applies in both cases.
        overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out)
    }
}
