/*
 * Holds the wallpaper and gradient lists as LiveData seeded from ThemeRepository, injected through
 * Koin, and marks at most one item per list as checked; the font list is wrapped in a new LiveData
 * on each call.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivolia.voicetyping.keyboard.speechtotext.model.FontsModel
import com.brivolia.voicetyping.keyboard.speechtotext.model.ThemesModel
import com.brivolia.voicetyping.keyboard.speechtotext.repository.ThemeRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ThemeViewModel : ViewModel(), KoinComponent {
    private val repository: ThemeRepository by inject()

    val wallpaperLiveData = MutableLiveData(repository.getWallpapers())
    val gradientThemesLiveData = MutableLiveData(repository.getGradients())

    fun getFontListLiveData(): LiveData<List<FontsModel>> = MutableLiveData(repository.getFontList())

    fun toggleThemeStatus(id: Long, status: Boolean) {
        // Uses setValue, so call from the main thread.
        wallpaperLiveData.value = toggle(wallpaperLiveData.value, id, status)
    }

    fun toggleGradientStatus(id: Long, status: Boolean) {
        gradientThemesLiveData.value = toggle(gradientThemesLiveData.value, id, status)
    }

    private fun toggle(list: List<ThemesModel>?, id: Long, status: Boolean) =
        list?.map { it.copy(isThemeChecked = status && it.id == id) }
}
