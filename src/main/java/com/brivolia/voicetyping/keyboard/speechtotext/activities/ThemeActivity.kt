/*
 * Shows a two-tab grid of keyboard themes, wallpapers and gradients, and applies the chosen one to
 * the keyboard preferences. initViews fills both lists and shows the wallpaper list first. The tab
 * listener then builds a new adapter on the matching list. The adapter calls back into
 * setBackground through WallpaperInterface. If the IME check passes, that method shows a progress
 * dialog, waits, and after an interstitial writes the theme reference, position and tab name to
 * preferences, then rebinds the grid. A native ad loads only when the remote setting enables it.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.GridLayoutManager
import com.brivolia.voicetyping.keyboard.speechtotext.Interface.WallpaperInterface
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.adapters.ThemeAdapter
import com.brivolia.voicetyping.keyboard.speechtotext.ads.refreshAd
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleManager
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocalePrefHelper
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityThemeBinding
import com.brivolia.voicetyping.keyboard.speechtotext.dialogs.CustomProgressDialog
import com.brivolia.voicetyping.keyboard.speechtotext.helper.TabName
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beGone
import com.brivolia.voicetyping.keyboard.speechtotext.model.ThemeModel
import com.google.android.material.tabs.TabLayout
import hindi.chat.keyboard.helper.showAdAfterTime
import hindi.chat.keyboard.helper.showEveryTimeInterstitial
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.remoteConfig.RemoteClient
import hindi.chat.keyboard.util.checkIfImeIsSelected
import hindi.chat.keyboard.util.showToast

class ThemeActivity : BaseClass(), WallpaperInterface {
    val binding by lazy {
        ActivityThemeBinding.inflate(layoutInflater)
    }
    private val progressDialog by lazy { CustomProgressDialog(this) }
    /**
     * A getter, so each use of prefs calls Preferences.default() again instead of holding one
     * instance.
     */
    val prefs: Preferences get() = Preferences.default()

    /**
     * Both lists are filled once in initViews, and every adapter built afterwards reads these same
     * instances.
     */
    private val wallpaperList = ArrayList<ThemeModel>()
    private val gradientList = ArrayList<ThemeModel>()
    /**
     * Holds the adapter built last, which is the one setBackground notifies.
     */
    var adapter: ThemeAdapter? = null

    // Apply the app language chosen by the user
    override fun attachBaseContext(newBase: Context) {
        LocalePrefHelper.init(newBase)
        // Falls back to "en" when no language has been stored.
        val lang = LocalePrefHelper.getPreferences().getString("SELECTED_LANGUAGE", "en")!!
        super.attachBaseContext(LocaleManager.setLocale(newBase, lang))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // initViews must run first so the grid has an adapter and layout manager before any tab
        // listener exists.
        initViews()

        viewClicks()

        // keyboard_themes Native Start
        val keyboardThemes = RemoteClient.getRemoteAdSettings()?.keyboardThemesNativeId?.value == true
        if (keyboardThemes) {
            refreshAd(
                this@ThemeActivity,
                binding.nativeAdLayout.shimmerContainerSetting,
                R.layout.native_ad_small,
                binding.nativeAdLayout.adFrame,
                resources.getString(hindi.chat.keyboard.R.string.admob_native_keyboard_themes)
            )
        } else {
            binding.nativeAdLayout.shimmerContainerSetting.beGone()
            binding.nativeAdLayout.adFrame.beGone()
        }
        // keyboard_themes Native End
    }

    private fun viewClicks() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or a position other than 0 or 1 leaves the adapter unchanged, and the
                // existing one is reattached.
                when (tab?.position) {
                    0 -> {
                        adapter = ThemeAdapter(
                            wallpaperList,
                            this@ThemeActivity,
                            this@ThemeActivity,
                            TabName.WALLPAPER.name
                        )
                    }

                    1 -> {
                        adapter = ThemeAdapter(
                            gradientList,
                            this@ThemeActivity,
                            this@ThemeActivity,
                            TabName.GRADIENT.name
                        )
                    }
                }
                // The field changes at once, but the grid only receives the new adapter when
                // showAdAfterTime runs this block.
                showAdAfterTime(this@ThemeActivity) {
                    binding.themesRv.adapter = adapter
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun initViews() {
        // Builds gradient1 to gradient14 and theme10 to theme23, which gives fourteen entries per
        // tab.
        for (i in 1..14) {
            gradientList.add(ThemeModel("gradient$i"))
        }
        for (i in 10..23) {
            wallpaperList.add(ThemeModel("theme$i"))
        }
        // Two columns per row.
        val layoutManager = GridLayoutManager(this, 2)
        adapter = ThemeAdapter(wallpaperList, this, this, TabName.WALLPAPER.name)
        binding.themesRv.adapter = adapter
        binding.themesRv.layoutManager = layoutManager

        binding.toolbar.toolbarTitle.text = getString(R.string.keyboard_themes)
        binding.toolbar.btnBack.setOnClickListener {
            showAdAfterTime(this@ThemeActivity) {
                onBackPressed()
            }
        }
    }

    /**
     * Receives the name that forms the asset path below. For example, "gradient3" becomes
     * "assets:ime/theme/gradient3.json".
     */
    override fun setBackground(name: String, drawable: Drawable, position: Int, tabName: String) {
        // Without a selected IME, nothing is written and a toast asks the user to enable the
        // keyboard.
        if (checkIfImeIsSelected(this@ThemeActivity)) {
            progressDialog.start(getString(R.string.applying_theme))
            // The dialog stays up for a fixed 4000 ms on the main looper before the interstitial
            // step runs.
            Handler(Looper.getMainLooper()).postDelayed({
                progressDialog.stop()
                showEveryTimeInterstitial {
                    prefs.theme.dayThemeRef = "assets:ime/theme/$name.json"
                    prefs.myApplicationPrefs.customTheme = false

                    // The position and tab name are stored together so a selection is tied to the
                    // tab it came from.
                    prefs.myApplicationPrefs.itemSelection = position
                    prefs.myApplicationPrefs.tabSelection = tabName
                    // Rebinds every item after the stored selection has changed.
                    adapter?.notifyDataSetChanged()
                    showToast(this, resources.getString(R.string.applied))
                }
            }, 4000)
        } else {
            showToast(this, resources.getString(R.string.enable_keyboard))
        }
    }
}
