/*
 * Shows a list of text fonts and lets the user pick one for the keyboard. The activity observes
 * the font list from ThemeViewModel, clears premium flags when isAlreadyPurchased() is true, and
 * submits the list to FontsAdapter. A tap goes through fontAdapterClick, which stores the position
 * and the font's jsonName in Preferences. It then shows a progress dialog for three seconds,
 * followed by an interstitial callback that shows a toast. A native ad loads only when the remote
 * setting textFontsNativeId is true; otherwise its containers are hidden.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.adapters.FontsAdapter
import com.brivolia.voicetyping.keyboard.speechtotext.ads.refreshAd
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleManager
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocalePrefHelper
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityTextFontsBinding
import com.brivolia.voicetyping.keyboard.speechtotext.dialogs.CustomProgressDialog
import com.brivolia.voicetyping.keyboard.speechtotext.helper.SharedPref
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beGone
import com.brivolia.voicetyping.keyboard.speechtotext.helper.isAlreadyPurchased
import com.brivolia.voicetyping.keyboard.speechtotext.helper.openActivity
import com.brivolia.voicetyping.keyboard.speechtotext.model.FontsModel
import com.brivolia.voicetyping.keyboard.speechtotext.utils.EnumClass
import com.brivolia.voicetyping.keyboard.speechtotext.viewModel.ThemeViewModel
import hindi.chat.keyboard.helper.showAdAfterTime
import hindi.chat.keyboard.helper.showEveryTimeInterstitial
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.remoteConfig.RemoteClient
import hindi.chat.keyboard.util.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TextFontsActivity : BaseClass() {
    private val binding by lazy { ActivityTextFontsBinding.inflate(layoutInflater) }
    private var sharedPref: SharedPref? = null
    private val keyboardThemesViewModel: ThemeViewModel by viewModel()
    /**
     * Starts at -1 before any tap; each item click sets it from the adapter position and copies it
     * into radioBtnPosition.
     */
    private var mSelectedItem = -1
    /**
     * A getter, so every access calls Preferences.default() again instead of keeping one instance.
     */
    private val pref: Preferences get() = Preferences.default()
    private val progressDialog by lazy {
        CustomProgressDialog(this)
    }

    /**
     * Every adapter event is forwarded to fontAdapterClick, where only ITEMCLICK has an effect.
     */
    private var fontsAdapter =
        FontsAdapter { fontsModel: FontsModel, adapterPosition: Int, enumClass: EnumClass ->
            fontAdapterClick(fontsModel, adapterPosition, enumClass)
        }

    /**
     * The stored language must be applied before super.attachBaseContext so this activity's
     * resources use it. LocalePrefHelper.init has to run before getPreferences, and "en" is used
     * when nothing is saved.
     */
    override fun attachBaseContext(newBase: Context) {
        LocalePrefHelper.init(newBase)
        val lang = LocalePrefHelper.getPreferences().getString("SELECTED_LANGUAGE", "en") as String
        val context = LocaleManager.setLocale(newBase, lang)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        sharedPref = SharedPref(this)
        binding.recyclerView.apply {
            adapter = fontsAdapter
            hasFixedSize()
        }
        keyboardThemesViewModel.getFontListLiveData().observe(this) {
            // if user is purchased than remove premium items
            if (isAlreadyPurchased()) {
                // map is used only for its side effect: each model is changed in place, the
                // returned list is discarded, and the same list is submitted below.
                it.map { fontsModel ->
                    fontsModel.isPremium = false
                }
            }
            fontsAdapter.submitList(it)
        }

        binding.apply {
            toolbar.toolbarTitle.text = getString(R.string.text_fonts)
            toolbar.btnBack.setOnClickListener {
                // The back button hands onBackPressed to showAdAfterTime as a callback rather than
                // calling it directly.
                showAdAfterTime(this@TextFontsActivity) { onBackPressed() }
            }

        }

        if (RemoteClient.getRemoteAdSettings()?.textFontsNativeId?.value == true) {
            refreshAd(
                this,
                binding.nativeAdLayout.shimmerContainerSetting,
                R.layout.native_ad_small,
                binding.nativeAdLayout.adFrame,
                resources.getString(hindi.chat.keyboard.R.string.admob_native_text_fonts)
            )
        } else {
            binding.nativeAdLayout.shimmerContainerSetting.beGone()
            binding.nativeAdLayout.adFrame.beGone()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // With the "fromKb" extra set to true, MainActivity is opened after the default back
        // handling and this activity is finished.
        if (intent.getBooleanExtra("fromKb", false)) {
            openActivity(
                MainActivity::class.java
            )
            finish()
        }
        overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out)
    }

    private fun fontAdapterClick(
        fontsModel: FontsModel,
        adapterPosition: Int,
        enumClass: EnumClass
    ) {
        when (enumClass) {
            EnumClass.ITEMCLICK -> {
                showDialog()
                mSelectedItem = adapterPosition
                // Both the position and the font name are persisted. notifyDataSetChanged then
                // redraws every row so the new selection shows.
                pref.myApplicationPrefs.radioBtnPosition = mSelectedItem
                pref.fonts.fontName = fontsModel.jsonName
                fontsAdapter.notifyDataSetChanged()
            }
            else -> ""
        }
    }

    private fun showDialog() {
        progressDialog.start(getString(R.string.applying_fonts))
        // keep the progress dialog up for a few seconds, then hide it
        lifecycleScope.launch(Dispatchers.Main) {
            delay(3000)
            progressDialog.stop()
            showEveryTimeInterstitial {
                showToast(this@TextFontsActivity, resources.getString(R.string.applied))
            }
        }
    }
}
