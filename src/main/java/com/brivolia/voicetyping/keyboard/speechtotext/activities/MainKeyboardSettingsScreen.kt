/*
 * Hosts a keyboard settings fragment under a toolbar, with the activity's context localized to a
 * saved language. attachBaseContext swaps in the localized context before onCreate runs. onCreate
 * then sets up the toolbar, raises the shared isFromMain flag and places MainSettingsFragment in
 * the frame. The toolbar back button finishes through showAdAfterTime, while system back finishes
 * at once.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.content.Context
import android.os.Bundle
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleManager
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocalePrefHelper
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityMainKeyboardSettingsScreenBinding
import com.brivolia.voicetyping.keyboard.speechtotext.utils.isFromMain
import hindi.chat.keyboard.helper.showAdAfterTime
import hindi.chat.keyboard.ime.settings.MainSettingsFragment

class MainKeyboardSettingsScreen: BaseClass() {
    private val binding by lazy { ActivityMainKeyboardSettingsScreenBinding.inflate(layoutInflater) }


    override fun attachBaseContext(newBase: Context) {
        // init must run before getPreferences; a missing SELECTED_LANGUAGE entry falls back to
        // "en".
        LocalePrefHelper.init(newBase)
        val language =
            LocalePrefHelper.getPreferences().getString("SELECTED_LANGUAGE", "en") as String
        val context = LocaleManager.setLocale(newBase, language)
        super.attachBaseContext(context)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.btnBack.setOnClickListener {
            showAdAfterTime(this) { finish() }
        }
        binding.toolbar.toolbarTitle.text = getString(R.string.setting_keyboard)
        isFromMain = true
        val fragment = MainSettingsFragment()
        // replace drops any fragment already in the frame, including one restored after
        // recreation.
        supportFragmentManager.beginTransaction().replace(binding.frameLayout.id, fragment).commit()
    }

    override fun onBackPressed() {
        // Skips super and showAdAfterTime, so system back closes the screen without the ad step.
        finish()
    }
}
