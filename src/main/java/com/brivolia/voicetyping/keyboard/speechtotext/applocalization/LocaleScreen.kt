/*
 * Lets the user pick the app language from a list loaded from a bundled JSON resource, then saves
 * the choice and moves on to the next screen. setSpinner parses the resource into LocaleModel rows
 * and wires an adapter whose callback stores the tapped row in languageModel. The toolbar check
 * button writes that row's code, or defaultLan when nothing was tapped, plus flow flags into
 * LocalePrefHelper. It then opens PermissionActivity or MainActivity and finishes.
 * displayNativeAds shows or hides the native ad block based on remote config.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.applocalization

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import androidx.core.content.ContextCompat

import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.activities.BaseClass
import com.brivolia.voicetyping.keyboard.speechtotext.activities.MainActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activities.PermissionActivity
import com.brivolia.voicetyping.keyboard.speechtotext.ads.refreshAd
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityLocalizationBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beGone
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beVisible
import com.brivolia.voicetyping.keyboard.speechtotext.helper.openActivity
import com.brivolia.voicetyping.keyboard.speechtotext.helper.setSafeOnClickListener
import com.brivolia.voicetyping.keyboard.speechtotext.utils.getFirstTimePreference
import com.brivolia.voicetyping.keyboard.speechtotext.utils.setFirstTime

import hindi.chat.keyboard.remoteConfig.RemoteClient

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

import org.json.JSONArray

class LocaleScreen : BaseClass() {
    private lateinit var lanName: Array<String>
    private lateinit var flagName: Array<String>
    private lateinit var countryName: Array<String>
    private lateinit var langCode: Array<String>
    /**
     * Null until the adapter callback reports a tap, so the check button must fall back to
     * defaultLan.
     */
    private var languageModel: LocaleModel? = null
    private var spinnerList = ArrayList<LocaleModel>()
    private var categoriesAdapter: LocaleAdapter? = null
    private var adCounter = 1
    private val binding by lazy {
        ActivityLocalizationBinding.inflate(layoutInflater)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSpinner()
        displayNativeAds()
        // Restores the code saved as POSITION by an earlier confirmation, so confirming without
        // tapping keeps the current language; "en" is used on first launch.
        defaultLan = LocalePrefHelper.preferences.getString("POSITION", "en")!!
        binding.toolBar.pdfFileName.text = getString(R.string.select_language)
        binding.toolBar.ivCheck.beVisible()
        binding.toolBar.ivCheck.setOnClickListener {
            // Both branches run the same steps: set flow flags, store the code, route, clear the
            // first-time flag, finish.
            if (this@LocaleScreen.getFirstTimePreference()) {
                // FROM defaults to true, so the first confirmation sets APP_FLOW and flips FROM to
                // false; every later one only sets APP_FLOW_MAIN to false.
                if (LocalePrefHelper.preferences.getBoolean("FROM", true)) {
                    LocalePrefHelper.set("APP_FLOW", true)
                    LocalePrefHelper.set("FROM", false)
                } else {
                    LocalePrefHelper.set("APP_FLOW_MAIN", false)
                }
                // SELECTED_LANGUAGE and POSITION get the same code; POSITION is what onCreate
                // reads back into defaultLan next time.
                LocalePrefHelper.set("SELECTED_LANGUAGE", languageModel?.code ?: defaultLan)
                LocalePrefHelper.set("POSITION", languageModel?.code ?: defaultLan)
                // The permission screen opens only while microphone access is missing and the
                // first-time flag is still set; since setFirstTime(false) runs after this check,
                // later confirmations go straight to MainActivity.
                if (!hasPermissions(this@LocaleScreen) && getFirstTimePreference()) {
                    openActivity(PermissionActivity::class.java)
                } else {
                    startActivity(Intent(this@LocaleScreen, MainActivity::class.java))
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
                setFirstTime(false)
                finish()
            } else {
                if (LocalePrefHelper.preferences.getBoolean("FROM", true)) {
                    LocalePrefHelper.set("APP_FLOW", true)
                    LocalePrefHelper.set("FROM", false)
                } else {
                    LocalePrefHelper.set("APP_FLOW_MAIN", false)
                }
                LocalePrefHelper.set("SELECTED_LANGUAGE", languageModel?.code ?: defaultLan)
                LocalePrefHelper.set("POSITION", languageModel?.code ?: defaultLan)
                if (!hasPermissions(this@LocaleScreen) && getFirstTimePreference()) {
                    openActivity(PermissionActivity::class.java)
                } else {
                    startActivity(Intent(this@LocaleScreen, MainActivity::class.java))
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
                setFirstTime(false)
                finish()
            }
        }
        binding.toolBar.back.setSafeOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Initialised when the object is built, before onCreate runs, then replaced in onCreate by the
     * saved POSITION value.
     */
    private var defaultLan = "en"
    private fun setSpinner() {
        // Copies the raw resource one byte at a time into memory; an IOException is only printed,
        // leaving whatever bytes were read for parsing.
        val inStream: InputStream = resources.openRawResource(R.raw.spinner)
        val outStream = ByteArrayOutputStream()

        var i: Int
        try {
            i = inStream.read()
            while (i != -1) {
                outStream.write(i)
                i = inStream.read()
            }
            inStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            // Each array element must have name, keyValues, country and code strings; a missing
            // key throws, the catch below prints it, and rows added before that point stay in the
            // list.
            val jsonArray = JSONArray(outStream.toString())
            this.lanName = Array(jsonArray.length()) { "" }
            this.flagName = Array(jsonArray.length()) { "" }
            this.countryName = Array(jsonArray.length()) { "" }
            this.langCode = Array(jsonArray.length()) { "" }
            for (index in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(index)
                val name = jsonObject.getString("name")
                val keyValues = jsonObject.getString("keyValues")
                val country = jsonObject.getString("country")
                val code = jsonObject.getString("code")
                lanName[index] = name
                flagName[index] = keyValues
                countryName[index] = country
                langCode[index] = code
                // For example, the element at index 2 becomes spinnerList[2], built from the four
                // arrays at that same index.
                spinnerList.add(LocaleModel(lanName[index], flagName[index], countryName[index], langCode[index]))
                categoriesAdapter = LocaleAdapter(this, spinnerList)
                binding.rvLocalization.adapter = categoriesAdapter
                // The callback keeps the tapped LocaleModel so the check button can read its code.
                categoriesAdapter?.setListener(object : SomeCallBack() {
                    override fun onSelectLangauge(languageModel: LocaleModel) {
                        this@LocaleScreen.languageModel = languageModel
                        Log.e("onSelectLangauge", "onSelectLangauge: " + languageModel.code)
                    }
                })
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With no remote settings, or with the localization flag off, both the shimmer placeholder and
     * the ad frame are hidden; otherwise refreshAd loads a small native ad into the frame.
     */
    private fun displayNativeAds() {
        // Use the ad settings from remote config, if available
        RemoteClient.getRemoteAdSettings()?.let { adsData ->

            // Check if the localization native ad is enabled in remote config
            if (adsData.localizationNativeId.value) {

                // If enabled, load native ad
                refreshAd(
                    this@LocaleScreen,
                    binding.nativeAdLayout.shimmerContainerSetting,
                    R.layout.native_ad_small,
                    binding.nativeAdLayout.adFrame,
                    resources.getString(hindi.chat.keyboard.R.string.admob_native_splash)
                )
            } else {
                // If not enabled → hide native ad section
                binding.nativeAdLayout.shimmerContainerSetting.beGone()
                binding.nativeAdLayout.adFrame.beGone()
            }
        } ?: run {
            // If no remote config data → hide native ad section
            binding.nativeAdLayout.shimmerContainerSetting.beGone()
            binding.nativeAdLayout.adFrame.beGone()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Checks only RECORD_AUDIO and returns true exactly when it is granted.
     */
    fun hasPermissions(context: Context): Boolean {
        var hasAllPermissionsGranted = true
        val permission = Manifest.permission.RECORD_AUDIO
        val res = ContextCompat.checkSelfPermission(context, permission)
        if (res != PackageManager.PERMISSION_GRANTED) {
            hasAllPermissionsGranted = false
        }
        return hasAllPermissionsGranted
    }
}
