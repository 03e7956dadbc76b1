/*
 * The flow runs through two activity results. The add-photo button first requires
 * checkIfImeIsSelected, then checks permissions, then opens a content picker for images. The
 * picked Uri goes to UCrop with a destination in cacheDir and a 1080x1080 cap. The crop result is
 * copied under CUSTOM_THEME_FILE, and the customTheme preference is switched on. The toolbar back
 * button goes through showAdAfterTime before leaving, and the native ad views on this screen stay
 * hidden.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityAddPhotoBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beGone
import com.brivolia.voicetyping.keyboard.speechtotext.helper.checkAndRequestPermissions
import com.brivolia.voicetyping.keyboard.speechtotext.helper.copyUriToExternalFilesDir
import com.brivolia.voicetyping.keyboard.speechtotext.helper.getFileNameByUri
import com.yalantis.ucrop.UCrop
import hindi.chat.keyboard.helper.showAdAfterTime
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.util.checkIfImeIsSelected
import hindi.chat.keyboard.util.showToast
import java.io.File

// Picks a photo from the gallery, crops it and makes it the keyboard's background
class AddPhotoActivity : BaseClass() {
    private val binding by lazy { ActivityAddPhotoBinding.inflate(layoutInflater) }
    /**
     * A getter rather than a stored value, so Preferences.default() is called again on every
     * access.
     */
    private val prefs: Preferences get() = Preferences.default()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.toolbarTitle.text = getString(R.string.add_photo)
        binding.toolbar.btnBack.setOnClickListener {
            showAdAfterTime(this@AddPhotoActivity) { onBackPressed() }
        }
        binding.nativeAdLayout.shimmerContainerSetting.beGone()
        binding.nativeAdLayout.adFrame.beGone()

        binding.addPhoto.setOnClickListener {
            // If the keyboard check fails, nothing is picked and a toast asks the user to enable
            // the keyboard.
            if (checkIfImeIsSelected(this@AddPhotoActivity)) {
                checkAndRequestPermissions { pickGalleryImage() }
            } else {
                showToast(this, resources.getString(R.string.enable_keyboard))
            }
        }
    }

    private fun pickGalleryImage() {
        // GET_CONTENT with CATEGORY_OPENABLE limits the picker to image content that can be opened
        // as a stream.
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        startActivityForResult(intent, REQUEST_GALLERY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_GALLERY && resultCode == RESULT_OK) {
            // If the picker returns no Uri, the result is dropped without any message.
            val uri = data?.data ?: return
            // The crop target is named "Crop" plus the picked file's name. For example, photo.jpg
            // becomes cacheDir/Cropphoto.jpg.
            val destination = Uri.fromFile(File(cacheDir, "Crop" + getFileNameByUri(uri)))
            // UCrop runs its own activity and comes back with UCrop.REQUEST_CROP, which the next
            // branch handles.
            UCrop.of(uri, destination).withMaxResultSize(1080, 1080).start(this)
        } else if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            val resultUri = UCrop.getOutput(data!!)
            if (resultUri != null) {
                // the keyboard draws this file as its background while customTheme is set
                copyUriToExternalFilesDir(resultUri, CUSTOM_THEME_FILE)
                // The flag is set only after the copy call returns, so it is set only once a crop
                // output Uri exists.
                prefs.myApplicationPrefs.customTheme = true
                showToast(this, getString(R.string.applied))
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            showToast(this, UCrop.getError(data!!)?.message.toString())
        }
    }

    companion object {
        /**
         * Separates the picker's result from UCrop's result in onActivityResult.
         */
        const val REQUEST_GALLERY = 102
        /**
         * A single fixed file name, so every applied photo is copied under the same name.
         */
        const val CUSTOM_THEME_FILE = "custom_theme.jpg"
    }
}
