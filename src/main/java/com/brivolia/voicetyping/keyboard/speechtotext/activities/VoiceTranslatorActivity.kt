/*
 * Runs a voice translator screen: the user picks two languages from a shared bottom-sheet list,
 * speaks into the system speech recognizer, and the recognized text is passed to
 * TranslationHelper; its callback adds a row to an in-memory list and reads the translation aloud.
 * The isLeftClick flag holds which side the user last touched (input or output). The language
 * picker, the recognizer language, the translation direction and the row labels all read it, so
 * each click handler sets it before anything else runs. The chosen names and codes are saved to
 * SharedPref and restored in onCreate.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivolia.voicetyping.keyboard.speechtotext.Interface.AdapterListener
import com.brivolia.voicetyping.keyboard.speechtotext.Interface.PassData
import com.brivolia.voicetyping.keyboard.speechtotext.adapters.LanguagesAdapter
import com.brivolia.voicetyping.keyboard.speechtotext.adapters.TranslationAdapter
import com.brivolia.voicetyping.keyboard.speechtotext.ads.refreshAd
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleManager
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocalePrefHelper
import com.brivolia.voicetyping.keyboard.speechtotext.database.entity.TranslationEntity
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityVoiceTranslatorBinding
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.LanguagesBottomSheetBinding
import com.brivolia.voicetyping.keyboard.speechtotext.dialogs.CustomProgressDialog
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beGone
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beVisible
import com.brivolia.voicetyping.keyboard.speechtotext.helper.copyText
import com.brivolia.voicetyping.keyboard.speechtotext.helper.getDrawableId
import com.brivolia.voicetyping.keyboard.speechtotext.helper.openActivity
import com.brivolia.voicetyping.keyboard.speechtotext.helper.shareText
import com.brivolia.voicetyping.keyboard.speechtotext.helper.showToast
import com.brivolia.voicetyping.keyboard.speechtotext.helper.SharedPref
import com.brivolia.voicetyping.keyboard.speechtotext.helper.SpeakerHelper
import com.brivolia.voicetyping.keyboard.speechtotext.helper.TranslationHelper
import com.brivolia.voicetyping.keyboard.speechtotext.model.CountryModel
import com.brivolia.voicetyping.keyboard.speechtotext.objects.SpinnerLanguages
import com.google.android.material.bottomsheet.BottomSheetDialog
import hindi.chat.keyboard.helper.showAdAfterTime
import hindi.chat.keyboard.helper.showEvenInterstitial
import hindi.chat.keyboard.remoteConfig.RemoteClient
import java.util.Locale
import java.util.concurrent.ExecutionException

/**
 * Acts as the PassData target for language picks and as the AdapterListener for row actions
 * (share, copy, speak) raised by the two adapters.
 */
class VoiceTranslatorActivity : BaseClass(), PassData, AdapterListener {
    private var dialog: BottomSheetDialog? = null
    private var languagesBottomBinding: LanguagesBottomSheetBinding? = null
    private var languagesAdapter: LanguagesAdapter? = null
    var speakerHelper: SpeakerHelper? = null
    internal val binding: ActivityVoiceTranslatorBinding by lazy {
        ActivityVoiceTranslatorBinding.inflate(layoutInflater)
    }
    var sharedpref: SharedPref? = null
    /**
     * True after an input-side click or the left mic, false after an output-side click or the
     * right mic; sendData uses it to decide which side a picked language goes to.
     */
    private var isLeftClick = false
    /**
     * Set only from the recognizer result, just before translationProcess reads it.
     */
    var translateFromText: String = ""
    /**
     * These four defaults apply only when nothing is stored yet; onCreate replaces them with the
     * saved values.
     */
    var inputLanguageCode = "en-GB"
    var outputLanguageCode = "bn-BD"
    var speakInputName = "English (UK)"
    var speakOutputName = "Bengali"
    /**
     * Held only in memory, so the list starts empty each time the activity is created.
     */
    private var translationList = ArrayList<TranslationEntity>()
    val loadLanguages = SpinnerLanguages.loadAllLanguages()
    private val progressDialog: CustomProgressDialog by lazy {
        CustomProgressDialog(this)
    }
    /**
     * Passed to showEvenInterstitial and then raised by one for each translation shown, so the
     * calls see 1, 2, 3 and so on.
     */
    private var adCounter = 1
    /**
     * The locale has to be applied to the context before super receives it, so that resources load
     * in the saved app language ("en" if none is set). The preferences are read only after
     * LocalePrefHelper.init has run.
     */
    override fun attachBaseContext(newBase: Context) {
        LocalePrefHelper.init(newBase)
        super.attachBaseContext(LocaleManager.setLocale(newBase, LocalePrefHelper.preferences.getString("SELECTED_LANGUAGE", "en") as String))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        speakerHelper = SpeakerHelper(this)
        sharedpref = SharedPref(this)
        // One bottom sheet and one binding are inflated here and reused for both language sides.
        // Only isLeftClick tells the sides apart.
        languagesBottomBinding = LanguagesBottomSheetBinding.inflate(layoutInflater)
        dialog =
            BottomSheetDialog(this, com.brivolia.voicetyping.keyboard.speechtotext.R.style.SheetDialog)

        languagesBottomBinding?.root?.let { dialog?.setContentView(it) }
        languagesAdapter = LanguagesAdapter(this, loadLanguages, this)
        languagesBottomBinding?.languagesRecyclerView?.adapter = languagesAdapter
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        // Clearing the search text fires the TextWatcher below, and filter("") matches every
        // language, so the full list comes back.
        languagesBottomBinding?.cancel?.setOnClickListener {
            languagesBottomBinding?.searchEditText?.text?.clear()
        }
        languagesBottomBinding?.btnClose?.setOnClickListener {
            languagesBottomBinding?.searchEditText?.clearFocus()
            dialog?.dismiss()
        }
        // Each value falls back to its current default when sharedpref or the stored value is
        // null.
        speakInputName = sharedpref?.getString("SpeakInputName", speakInputName) ?: speakInputName
        inputLanguageCode = sharedpref?.getString("SpeakInputCode", inputLanguageCode) ?: inputLanguageCode
        speakOutputName = sharedpref?.getString("outputName", speakOutputName) ?: speakOutputName
        outputLanguageCode = sharedpref?.getString("outputCode", outputLanguageCode) ?: outputLanguageCode
        // Updates both labels and flags, and writes the restored values back to the same
        // preference keys.
        setNameFlag(speakInputName, inputLanguageCode, true)
        setNameFlag(speakOutputName, outputLanguageCode, false)
        setListeners()
    }

    private fun setListeners() {
        // The list is still empty at this point, so the empty-state view is shown first.
        if (translationList.size > 0) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.conEmpty.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.conEmpty.visibility = View.VISIBLE
        }
        binding.toolbar.toolbarTitle.text = getText(com.brivolia.voicetyping.keyboard.speechtotext.R.string.voice_translator)
        binding.ivSwitch.setOnClickListener {
            showAdAfterTime(this, VoiceTranslatorActivitySwapLanguages(this))

        }

        // If the sheet is already open, it is dismissed and then shown again with the existing
        // adapter. Otherwise a fresh adapter is built, which discards any earlier filtered list.
        binding.inputLayout.setOnClickListener {
            isLeftClick = true
            if (dialog?.isShowing == true) {
                languagesBottomBinding?.searchEditText?.clearFocus()
                dialog?.dismiss()
            } else {
                languagesAdapter = LanguagesAdapter(this, loadLanguages, this)
            }
            languagesBottomBinding?.languagesRecyclerView?.layoutManager = LinearLayoutManager(this)
            languagesBottomBinding?.languagesRecyclerView?.adapter = languagesAdapter
            languagesBottomBinding?.searchEditText?.text?.clear()
            dialog?.show()
        }
        // Unlike the input side, this branch only closes the sheet when it is open and shows it
        // only when it was closed.
        binding.outputLayout.setOnClickListener {
            isLeftClick = false
            if (dialog?.isShowing == true) {
                languagesBottomBinding?.searchEditText?.clearFocus()
                dialog?.dismiss()
            } else {
                languagesAdapter = LanguagesAdapter(this, loadLanguages, this)
                languagesBottomBinding?.languagesRecyclerView?.layoutManager =
                    LinearLayoutManager(this)
                languagesBottomBinding?.languagesRecyclerView?.adapter = languagesAdapter
                languagesBottomBinding?.searchEditText?.text?.clear()
                dialog?.show()
            }
        }
        // The flag must be set before the call, because the recognizer language, the translation
        // direction and the row layout all read it later.
        binding.mic.setOnClickListener {
            isLeftClick = true
            showAdAfterTime(this, VoiceTranslatorActivityPromptInputSpeech(this, it))

        }
        binding.mic1.setOnClickListener {
            isLeftClick = false
            showAdAfterTime(this, VoiceTranslatorActivityPromptOutputSpeech(this, it))

        }
        languagesBottomBinding?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Filters again after every edit, using the full text typed so far.
            override fun afterTextChanged(s: Editable?) {
                filter(s.toString())
            }

        })


        binding.toolbar.btnBack.setOnClickListener {
            showAdAfterTime(this, VoiceTranslatorActivityGoBack(this))

        }
    }

    /**
     * Shows a progress dialog, starts the translation and registers the completion callback. The
     * dialog is stopped as soon as these calls return, or when either caught exception occurs.
     */
    private fun translationProcess() {
        progressDialog.start(getString(com.brivolia.voicetyping.keyboard.speechtotext.R.string.translating))
        try {
            val translationHelper = TranslationHelper(this)
            // Argument order depends on the side. With the defaults, a left-side translation calls
            // runTranslation(text, "bn-BD", "en-GB") and a right-side one calls
            // runTranslation(text, "en-GB", "bn-BD").
            if (isLeftClick) {
                translationHelper.runTranslation(
                    translateFromText,
                    outputLanguageCode,
                    inputLanguageCode
                )
            } else {
                translationHelper.runTranslation(
                    translateFromText,
                    inputLanguageCode,
                    outputLanguageCode
                )
            }
            translationHelper.setTranslationComplete(object :
                TranslationHelper.TranslationComplete {
                override fun translationCompleted(translation: String, language: String) {
                    // A result equal to the string "0" is ignored and adds no row.
                    if (translation != "0") {
                        setListData(translation)
                    }
                }
            })
            progressDialog.stop()

        } catch (e: ExecutionException) {
            e.printStackTrace()
            progressDialog.stop()
        } catch (e: InterruptedException) {
            e.printStackTrace()
            progressDialog.stop()
        }
    }

    /**
     * Builds a row whose from/to names and codes follow the spoken side. Left: countryName to
     * countryName1 and input to output code. Right: both pairs are swapped.
     */
    private fun setListData(output: String) {
        if (isLeftClick) {
            val model = TranslationEntity(
                translateFromText,
                output,
                binding.countryName.text.toString(),
                binding.countryName1.text.toString(),
                inputLanguageCode,
                outputLanguageCode,
                true
            )
            translationList.add(model)
        } else {
            val model = TranslationEntity(
                translateFromText,
                output,
                binding.countryName1.text.toString(),
                binding.countryName.text.toString(),
                outputLanguageCode,
                inputLanguageCode,
                true
            )
            translationList.add(model)
        }
        if (translationList.size > 0) {
            binding.conEmpty.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            // The adapter is rebuilt over the whole list on every new row, and the view then
            // scrolls to the newest item.
            binding.recyclerView.adapter = TranslationAdapter(
                this,
                translationList,
                this,
                VoiceTranslatorActivityShowEmptyList(binding, this)
            )
            if (translationList.size > 0) {
                binding.recyclerView.scrollToPosition(translationList.size - 1)
            }
            // The lambda reads the translation in the target language: outputLanguageCode for the
            // left side, inputLanguageCode for the right side.
            showEvenInterstitial(adCounter, {
                speakerHelper?.speakText(output, if (isLeftClick) outputLanguageCode else inputLanguageCode)
            })
            adCounter++
            val remoteAdSettings = RemoteClient.getRemoteAdSettings()
            // The native ad is shown only when the remote value is exactly true; null settings or
            // a null value hide both ad views.
            val showNative = remoteAdSettings?.voiceTranslatorNativeId?.value == true
            if (showNative) {
                binding.nativeAdLayout.root.beVisible()
                refreshAd(
                    this, binding.nativeAdLayout.shimmerContainerSetting,
                    com.brivolia.voicetyping.keyboard.speechtotext.R.layout.native_ad_small, binding.nativeAdLayout.adFrame, resources.getString(hindi.chat.keyboard.R.string.admob_native_voice_translator)
                )
            } else {
                binding.nativeAdLayout.shimmerContainerSetting.beGone()
                binding.nativeAdLayout.adFrame.beGone()
            }

        } else {
            binding.recyclerView.visibility = View.GONE
            binding.conEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * The parameter shadows the field of the same name. It picks which label, field and preference
     * pair to update, and the keys must match the ones read in onCreate. Any open picker is then
     * closed.
     */
    private fun setNameFlag(name: String, code: String, isLeftClick: Boolean) {
        if (isLeftClick){
            setName(name, isLeftClick)
            speakInputName = name
            sharedpref?.putString("SpeakInputName", name)
            sharedpref?.putString("SpeakInputCode", code)
            inputLanguageCode = code
        } else{
            setName(name, isLeftClick)
            speakOutputName = name
            sharedpref?.putString("outputName", name)
            sharedpref?.putString("outputCode", code)
            outputLanguageCode = code
        }
        if (dialog?.isShowing == true) {
            languagesBottomBinding?.searchEditText?.clearFocus()
            dialog?.dismiss()
        }
    }

    /**
     * The flag drawable is looked up by the display name, not by the language code.
     */
    fun setName(name: String, isLeftClick: Boolean) {
        if (isLeftClick) {
            binding.countryName.setText(name)
            binding.flag.setImageResource(getDrawableId(this, name))
        } else {
            binding.countryName1.setText(name)
            binding.flag1.setImageResource(getDrawableId(this, name))
        }

    }

    /**
     * Asks for free-form speech in the language of the side that was clicked. If launching fails,
     * for example because no recognizer activity is installed, the prompt string is shown as a
     * toast instead.
     */
    internal fun promptSpeech() {
        val promptSpeechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        promptSpeechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        promptSpeechIntent.putExtra(
            RecognizerIntent.EXTRA_PROMPT,
            getString(com.brivolia.voicetyping.keyboard.speechtotext.R.string.speech_prompt)
        )
        if (isLeftClick) promptSpeechIntent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE,
            inputLanguageCode
        )
        else promptSpeechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, outputLanguageCode)
        try {
            resultLauncher.launch(promptSpeechIntent)
        } catch (e: Exception) {
            showToast(getString(com.brivolia.voicetyping.keyboard.speechtotext.R.string.speech_prompt))
        }
    }

    /**
     * Registered in a property initializer, so the launcher exists before the activity starts,
     * which the Activity Result API requires. Only the first recognition candidate is used, and
     * nothing happens unless the result is RESULT_OK.
     */
    private var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val spokenText = result.data?.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS
                )?.get(0).toString()

                translateFromText = spokenText
                translationProcess()

            }
        }

    /**
     * Case-insensitive substring match on the country name. For example, "eng" keeps "English
     * (UK)", and an empty query keeps every language.
     */
    private fun filter(text: String) {
        val filterList = ArrayList<CountryModel>()
        for (item in loadLanguages) {
            if (item.countryName.lowercase(Locale.ROOT)
                    .contains(text.lowercase(Locale.getDefault()))
            ) {
                filterList.add(item)
            }
        }
        languagesAdapter?.filterList(filterList)
    }

    /**
     * Speech is stopped whenever the screen is paused or stopped. The speaker is shut down only in
     * onDestroy.
     */
    override fun onPause() {
        speakerHelper?.stopSpeaker()
        super.onPause()
    }

    override fun onStop() {
        speakerHelper?.stopSpeaker()
        super.onStop()
    }
    override fun onDestroy() {
        speakerHelper?.shutSpeaker()
        super.onDestroy()
    }

    /**
     * Called by LanguagesAdapter when a language is picked. The side is taken from the current
     * isLeftClick.
     */
    override fun sendData(name: String, code: String) {
        setNameFlag(name, code, isLeftClick)
    }

    /**
     * After the default back handling, a launch that carried the "fromKb" extra opens MainActivity
     * and finishes. The slide transition is applied in both cases.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (intent.getBooleanExtra("fromKb", false)) {
            openActivity(MainActivity::class.java)
            finish()
        }
        overridePendingTransition(
            com.brivolia.voicetyping.keyboard.speechtotext.R.anim.from_left_in,
            com.brivolia.voicetyping.keyboard.speechtotext.R.anim.from_right_out
        )
    }
    /**
     * share and copy expect a TranslationEntity and use only its translated text; any other model
     * type throws at the cast.
     */
    override fun share(model: Any?) {
        val item = model as TranslationEntity
        shareText(this, item.outputText)
    }

    override fun copy(model: Any?) {
        val item = model as TranslationEntity
        copyText(this, item.outputText)
    }

    override fun delete(model: Any?) {

    }

    override fun isChecked(model: CountryModel, position: Int) {
    }

    /**
     * Passes no language code, unlike the call in setListData.
     */
    override fun speak(string: String) {
        speakerHelper?.speakText(string)
    }
}
