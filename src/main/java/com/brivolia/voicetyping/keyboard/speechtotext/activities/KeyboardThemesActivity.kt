/*
 * Shows keyboard themes in a two-column grid, with one tab for wallpapers and one for gradients,
 * and lets the user preview a theme in a bottom sheet and apply it. onCreate builds the grid and
 * both bottom sheets before any tap can reach them. A grid tap opens the enable-keyboard sheet
 * when the input method is not selected, and the preview sheet when it is. Applying waits three
 * seconds on a main-thread handler. It then writes the theme reference, tab name, grid position
 * and "adapterid", and updates the view model's wallpaper and gradient status.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.adapters.WallpapersAdapter
import com.brivolia.voicetyping.keyboard.speechtotext.ads.refreshAd
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleManager
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocalePrefHelper
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityKeyboardThemesBinding
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.CheckEnableKeyboardLayoutBinding
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.SelectKeyboardThemeLayoutBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beGone
import com.brivolia.voicetyping.keyboard.speechtotext.model.ThemesModel
import com.brivolia.voicetyping.keyboard.speechtotext.viewModel.ThemeViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import hindi.chat.keyboard.helper.myPreferences
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.remoteConfig.RemoteClient
import hindi.chat.keyboard.util.checkIfImeIsSelected
import hindi.chat.keyboard.util.showToast
import org.koin.androidx.viewmodel.ext.android.viewModel

class KeyboardThemesActivity : BaseClass() {
    /**
     * Koin supplies this view model. It holds the wallpaper and gradient LiveData lists and the
     * toggles that mark which item is active.
     */
    private val keyboardThemesViewModel: ThemeViewModel by viewModel()
    /**
     * Each read calls Preferences.default() again; this class keeps no copy.
     */
    protected val prefs: Preferences
        get() = Preferences.default()
    /**
     * Both sheets and their bindings are lateinit and are only created in onCreate. The click
     * handlers below must therefore run after onCreate, which grid taps do.
     */
    private lateinit var wallpaperLayoutBinding: CheckEnableKeyboardLayoutBinding
    private lateinit var wallpaperBottomSheetDialog: BottomSheetDialog
    private lateinit var wallpaperEnableLayoutBinding: SelectKeyboardThemeLayoutBinding
    private lateinit var wallpaperEnableBottomSheetDialog: BottomSheetDialog
    /**
     * Caches the saved "adapterid". It falls back to 310 when nothing has been saved and is
     * re-read each time the preview sheet opens.
     */
    private var themeid: Long = 0L
    /**
     * Tied to the main looper, so the delayed apply can change views and dismiss the sheet on the
     * UI thread.
     */
    private val applyHandler = Handler(Looper.getMainLooper())
    override fun attachBaseContext(newBase: Context) {
        LocalePrefHelper.init(newBase)
        // Falls back to "en" when no language was saved. This runs before onCreate, so every
        // resource and string loads in that locale.
        val lang = LocalePrefHelper.preferences.getString("SELECTED_LANGUAGE", "en") as String
        super.attachBaseContext(LocaleManager.setLocale(newBase, lang))
    }

    private val binding: ActivityKeyboardThemesBinding by lazy {
        ActivityKeyboardThemesBinding.inflate(layoutInflater)
    }

    /**
     * The adapter's third callback argument, the view, is ignored; only the model and its position
     * are forwarded.
     */
    val wallpapersAdapter: WallpapersAdapter = WallpapersAdapter{
        themesModel, i, view ->
        wallpaperAdapterClick(themesModel, i)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initialization()
        // Both sheets are built here once and reused on every tap; only their contents and
        // listeners change later.
        showWallpaperBottomSheet()
        showEnableWallpaperBottomSheet()

        // The ad loads only when the remote flag is exactly true. A missing setting, a null value
        // or false all take the else branch and hide the shimmer and the frame.
        val nativeAdSetting = RemoteClient.remoteAdSettings?.keyboardThemesNativeId
        if (nativeAdSetting?.value == true) {
            refreshAd(
                this@KeyboardThemesActivity,
                binding.nativeAdLayout.shimmerContainerSetting,
                R.layout.native_ad_small,
                binding.nativeAdLayout.adFrame,
                resources.getString(hindi.chat.keyboard.R.string.admob_native_keyboard_themes)
            )
        } else {
            binding.nativeAdLayout.shimmerContainerSetting.beGone()
            binding.nativeAdLayout.adFrame.beGone()
        }
    }

    private fun initialization() {
        // The first observer feeds the wallpaper list, which matches the wallpaper button being
        // selected further down.
        lifecycleScope.launchWhenCreated {
            keyboardThemesViewModel.wallpaperLiveData.observe(this@KeyboardThemesActivity) {
                wallpapersAdapter.submitList(it.toMutableList())
            }
        }
        themeid = myPreferences.getLong("adapterid", 310)
        // On every open, the saved id is passed to the wallpaper status toggle, whichever tab it
        // was saved from.
        keyboardThemesViewModel.toggleThemeStatus(
            themeid,
            true
        )

        val gridLayoutManager = GridLayoutManager(this@KeyboardThemesActivity, 2)

        binding.toolbar.toolbarTitle.text = getString(R.string.keyboard_themes)
        binding.toolbar.btnBack.setOnClickListener { this.onBackPressed() }

        binding.btnWallpaper.isSelected = true
        binding.btnWallpaper.setTextColor(resources.getColor(R.color.white))

        // Both observers are removed before the new one is added. This leaves exactly one list
        // feeding the adapter; otherwise the two lists would keep replacing each other, and
        // repeated taps would stack duplicate observers.
        binding.btnGradient.setOnClickListener {
            keyboardThemesViewModel.wallpaperLiveData.removeObservers(this)
            keyboardThemesViewModel.gradientThemesLiveData.removeObservers(this)
            keyboardThemesViewModel.gradientThemesLiveData.observe(this) {
                wallpapersAdapter.submitList(it.toMutableList())
            }
            // This selected state is read again when a theme is applied to decide between the
            // wallpaper and gradient updates.
            binding.btnGradient.isSelected = true
            binding.btnWallpaper.isSelected = false

            binding.btnGradient.setTextColor(resources.getColor(R.color.white))
            binding.btnWallpaper.setTextColor(resources.getColor(R.color.black))
        }

        binding.btnWallpaper.setOnClickListener {
            keyboardThemesViewModel.gradientThemesLiveData.removeObservers(this)
            keyboardThemesViewModel.wallpaperLiveData.removeObservers(this)
            keyboardThemesViewModel.wallpaperLiveData.observe(this) {
                wallpapersAdapter.submitList(it.toMutableList())
            }
            binding.btnWallpaper.isSelected= true
            binding.btnGradient.isSelected = false

            binding.btnWallpaper.setTextColor(resources.getColor(R.color.white))
            binding.btnGradient.setTextColor(resources.getColor(R.color.black))
        }

        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = wallpapersAdapter
    }

    private fun showWallpaperBottomSheet() {
        wallpaperBottomSheetDialog = BottomSheetDialog(this@KeyboardThemesActivity, R.style.CustomBottomSheetDialogTheme)
        wallpaperLayoutBinding = CheckEnableKeyboardLayoutBinding.inflate(layoutInflater)
        wallpaperBottomSheetDialog.setContentView(wallpaperLayoutBinding.root)
    }

    private fun showEnableWallpaperBottomSheet() {
        wallpaperEnableBottomSheetDialog = BottomSheetDialog(this@KeyboardThemesActivity, R.style.CustomBottomSheetDialogTheme)
        wallpaperEnableLayoutBinding = SelectKeyboardThemeLayoutBinding.inflate(layoutInflater)
        wallpaperEnableBottomSheetDialog.setContentView(wallpaperEnableLayoutBinding.root)
    }

    private fun handleBottomSheetClicks() {
        wallpaperBottomSheetDialog.show()
        wallpaperLayoutBinding.cancelBtn.setOnClickListener { wallpaperBottomSheetDialog.dismiss() }
        wallpaperLayoutBinding.enableBtn.setOnClickListener {
            wallpaperBottomSheetDialog.dismiss()
            val intent = Intent(this@KeyboardThemesActivity, EnableKeyboardScreen::class.java)
            intent.putExtra("fromThemes",true)
            startActivity(intent)
        }
    }

    private fun handleEnableBottomSheetClicks(model: ThemesModel, position: Int) {
        wallpaperEnableBottomSheetDialog.show()
        // Position 0 hides the key overlay in the preview; every other position shows it.
        if (position == 0) {
            wallpaperEnableLayoutBinding.kbKeys.visibility = View.GONE
        } else {
            wallpaperEnableLayoutBinding.kbKeys.visibility = View.VISIBLE
        }
        val imagePath = model.img
        // Looks up the drawable whose resource name equals model.img in this package.
        val drawableId = this.resources?.getIdentifier(imagePath, "drawable", packageName)
        drawableId?.let { wallpaperEnableLayoutBinding.backgroundImg.setImageResource(it) }

        // Re-read so the button icon reflects the latest applied theme. For example, with 310
        // saved, a model with id 310 gets the apply icon and any other id gets the get icon.
        themeid = myPreferences.getLong("adapterid", 310)
        if (themeid == model.id) {
            wallpaperEnableLayoutBinding.getThemes.setImageResource(R.drawable.ic_apply_theme)
        } else {
            wallpaperEnableLayoutBinding.getThemes.setImageResource(R.drawable.ic_get_theme)
        }

        // The listener is replaced on each open, so it always holds the model and position of the
        // item tapped last.
        wallpaperEnableLayoutBinding.getThemes.setOnClickListener {
            prefs.myApplicationPrefs.themeSelection = false
            // Shows the progress bar for a moment before applying the chosen theme; a second tap replaces the first
            applyHandler.removeCallbacksAndMessages(null)
            applyHandler.postDelayed({
                wallpaperEnableLayoutBinding.progressBar.visibility = View.GONE
                // This compares against the field as it is when the delay ends, not when the
                // button was pressed.
                if (themeid == model.id) {
                    showToast(this, getString(R.string.theme_already_applied))
                    wallpaperEnableBottomSheetDialog.dismiss()
                } else {
                    showToast(this, getString(R.string.theme_applied))
                    // The JSON name is appended directly after "assets:ime/theme", with no
                    // separator added.
                    prefs.theme.dayThemeRef = "assets:ime/theme" + model.jsonName
                    if (binding.btnGradient.isSelected) {
                        // Whichever tab is active gets this id set to true, and the other list is
                        // reset with id 0 and false.
                        keyboardThemesViewModel.toggleThemeStatus(0, false)
                        keyboardThemesViewModel.toggleGradientStatus(model.id, true)
                        prefs.myApplicationPrefs.tabSelection = getString(R.string.gradient)
                    } else {
                        keyboardThemesViewModel.toggleThemeStatus(model.id, true)
                        keyboardThemesViewModel.toggleGradientStatus(0, false)
                        prefs.myApplicationPrefs.tabSelection = getString(R.string.wallpaper)
                    }
                    // Saved so the next open and the next preview compare against this id.
                    myPreferences.edit {
                        putLong("adapterid", model.id)
                    }
                    // Stores the grid position alongside the id.
                    prefs.myApplicationPrefs.itemSelection = position
                    wallpaperEnableBottomSheetDialog.dismiss()
                    // Redraws every cell so the active marker moves to the new item.
                    wallpapersAdapter.notifyDataSetChanged()
                }
            }, 3000)
            // Shown after scheduling and hidden when the delayed block starts, so the bar stays up
            // for the three seconds.
            wallpaperEnableLayoutBinding.progressBar.visibility = View.VISIBLE
        }
    }

    private fun wallpaperAdapterClick(themesModel: ThemesModel, position: Int) {
        // The preview sheet is only reachable once the input method is selected; otherwise the
        // user is sent to enable it first.
        if (checkIfImeIsSelected(this@KeyboardThemesActivity)) {
            handleEnableBottomSheetClicks(themesModel, position)
        } else { handleBottomSheetClicks() }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The transition is set after super so the slide-out animation applies to this close.
        overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out)
    }

    override fun onDestroy() {
        // Drops any pending apply, so the delayed block cannot run against views or a sheet after
        // the activity is gone.
        applyHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
