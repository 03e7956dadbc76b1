/*
 * Screen that loads the saved language into its context, shows its layout and then at once opens
 * the sticker pack list. Going back plays the from_left_in and from_right_out transition.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.content.Context
import android.os.Bundle
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleManager
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocalePrefHelper
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityImageStickersBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.openActivity
import com.brivolia.voicetyping.keyboard.speechtotext.stickers.StickerPackListActivity

class ImageStickersActivity : BaseClass() {

    private val binding: ActivityImageStickersBinding by lazy {
        ActivityImageStickersBinding.inflate(layoutInflater)
    }
    override fun attachBaseContext(newBase: Context) {
        LocalePrefHelper.init(newBase)
        // Falls back to "en" when no language is saved; init must run first because preferences is
        // read on the next line.
        val selectedLanguage=LocalePrefHelper.preferences.getString("SELECTED_LANGUAGE", "en") as String
        super.attachBaseContext(LocaleManager.setLocale(newBase, selectedLanguage))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs on every creation, including recreation after a configuration change, because
        // savedInstanceState is not checked.
        openActivity(StickerPackListActivity::class.java)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out)
    }
}
