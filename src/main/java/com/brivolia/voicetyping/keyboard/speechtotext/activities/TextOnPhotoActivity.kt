/*
 * Lets the user take a photo or pick one from the gallery, then hands the image URI to
 * PhotoEditorActivity in the "uri_string" extra. A photo from cameraLauncher goes straight to the
 * editor. Gallery picks (request 102) and camera intents (request 101) come back through
 * onActivityResult. They are cropped by UCrop through editScreen, and the crop result
 * (UCrop.REQUEST_CROP) is then forwarded to the editor. Companion flags record whether this screen
 * is alive and whether a camera result arrived, and onDestroy clears them. onResume shows a native
 * ad only when remote settings allow it.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.ads.isOpenAppInit
import com.brivolia.voicetyping.keyboard.speechtotext.ads.refreshAd
import com.brivolia.voicetyping.keyboard.speechtotext.ads.onAdClose
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleManager
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocalePrefHelper
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityTextOnPhotoBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.Constants
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beGone
import com.brivolia.voicetyping.keyboard.speechtotext.helper.disableMultiClick
import com.brivolia.voicetyping.keyboard.speechtotext.helper.isNetworkConnected
import com.brivolia.voicetyping.keyboard.speechtotext.helper.openActivity
import com.yalantis.ucrop.UCrop
import hindi.chat.keyboard.helper.showAdAfterTime
import hindi.chat.keyboard.helper.showEvenInterstitial
import hindi.chat.keyboard.remoteConfig.RemoteClient
import java.io.File
import java.io.IOException

class TextOnPhotoActivity : BaseClass() {

    /**
     * Inflated on first access, which is setContentView in onCreate, so onResume and the result
     * callbacks always get the same view tree.
     */
    private val binding by lazy { ActivityTextOnPhotoBinding.inflate(layoutInflater) }
    /**
     * Assigned in onCreate before any click listener can fire; cameraLauncher both writes the
     * photo into it and reads it back.
     */
    lateinit var imageUri: Uri
    var Save_Image_Path: String? = null
    /**
     * Set only by getImageFile through cameraOpen; the request-101 branch of onActivityResult
     * dereferences it with !!, so that branch relies on cameraOpen having run first.
     */
    var caputre_img_des: File? = null
    var destination_path_file: File? = null
    var saving_destination: File? = null


    /**
     * Wraps the context before super so resources load in the saved language;
     * LocalePrefHelper.init must run before preferences is read, and "en" is used when nothing is
     * saved.
     */
    override fun attachBaseContext(newBase: Context) {
        LocalePrefHelper.init(newBase)
        val lang = LocalePrefHelper.preferences.getString("SELECTED_LANGUAGE", "en") as String
        val context = LocaleManager.setLocale(newBase, lang)
        super.attachBaseContext(context)
    }

    override fun onResume() {
        super.onResume()
        isTextOnPhotoActivity = true
        Log.e("TAGtop", "onResume: out ")
        // With no remote settings loaded yet, it only requests the config and passes
        // TextOnPhotoActivityLogRemoteConfig; no ad logic runs on this resume.
        if (RemoteClient.getRemoteAdSettings() == null) {
            RemoteClient.getSplashRemoteConfig(this, TextOnPhotoActivityLogRemoteConfig)
        } else {
            // Comparing with true treats a missing flag or value as off, which falls through to
            // hiding the ad views.
            if (RemoteClient.getRemoteAdSettings()?.textOnPhotoNativeId?.value == true) {
                Log.e("TAGtop", "onResume: in ")
                refreshAd(
                    this@TextOnPhotoActivity,
                    binding.nativeAdLayout.shimmerContainerSetting,
                    R.layout.native_ad_medium, binding.nativeAdLayout.adFrameLayout,
                    resources.getString(hindi.chat.keyboard.R.string.admob_native_home)
                )
            } else {
                // Both the shimmer placeholder and the ad frame are hidden so no empty ad space
                // remains.
                binding.nativeAdLayout.shimmerContainerSetting.beGone()
                binding.nativeAdLayout.adFrameLayout.beGone()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.btnBack.setOnClickListener {
            // Leaving goes through showAdAfterTime with TextOnPhotoActivityGoBack rather than
            // finishing directly.
            showAdAfterTime(
                this, TextOnPhotoActivityGoBack(this)
            )
            this.disableMultiClick(it)
        }
        binding.toolbar.toolbarTitle.text = getString(R.string.text_on_photo)
        binding.llCamera.setOnClickListener { view ->
            this.disableMultiClick(view)
            // TakePicture writes the full-size photo into imageUri, the fixed file from
            // createImageUri.
            cameraLauncher.launch(imageUri)
        }
        binding.llGallery.setOnClickListener {
            this.disableMultiClick(it)
            pickGalleryImage()
        }

        binding.llSavedImage.setOnClickListener {
            this.disableMultiClick(it)
            // The counter is passed before it is incremented: starting at 1, the first tap passes
            // 1 and the second passes 2. It lives in the companion, so it keeps counting across
            // instances within the process.
            showEvenInterstitial(
                adPhotoCounter, TextOnPhotoActivityOpenSavedImages(this)
            )
            adPhotoCounter += 1
        }
        // The URI is created here, and the crop folder is created before it is cleaned, so the
        // cleanup lists an existing directory.
        imageUri = createImageUri()
        creating_temp_file()
        deleting_crop_temp_files(File(Constants.FOLDER_PATH))

    }

    // Removes leftover crop output files from the given folder
    private fun deleting_crop_temp_files(file: File) {
        // listFiles returns null when the path is not a readable directory, so the null check
        // skips cleanup in that case.
        val files = file.listFiles()
        if (files != null && files.size > 0) {
            for (i in files.indices) {
                if (!files[i].isDirectory) {
                    // Matching is case-sensitive and anywhere in the name, so
                    // "Crop1700000000000.jpg" is deleted while subfolders are never touched.
                    if (files[i].name.contains("Crop")) {
                        files[i].delete()
                    }
                }
            }
        }
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
            if (success) {
                isCameraResultCame = true
                // All three branches open the editor with the same URI; only when online and
                // isOpenAppInit is set is the launch deferred into the onAdClose callback instead
                // of happening now.
                if (!isNetworkConnected()) {
                    val intent = Intent(this, PhotoEditorActivity::class.java).apply {
                        putExtra("uri_string", "${imageUri}")
                    }
                    startActivity(intent)
                } else {
                    if (isOpenAppInit) {
                        onAdClose = {
                            val intent = Intent(this, PhotoEditorActivity::class.java).apply {
                                putExtra("uri_string", "${imageUri}")
                            }
                            startActivity(intent)
                        }
                    } else {
                        val intent = Intent(this, PhotoEditorActivity::class.java).apply {
                            putExtra("uri_string", "${imageUri}")
                        }
                        startActivity(intent)
                    }
                }
            }
        }


    private fun creating_temp_file() {
        destination_path_file = File(Constants.FOLDER_PATH)
        // A false result from mkdirs is not checked; only thrown exceptions are reported, as a
        // long toast.
        if (!destination_path_file!!.exists()) {
            try {
                destination_path_file?.mkdirs()

            } catch (ex: Exception) {
                Toast.makeText(applicationContext, ex.message, Toast.LENGTH_LONG).show()
                Log.d("M_file", ex.message!!)
            }
        }
    }

    private fun openCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), 222
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            cameraOpen()
        }

    }

    private fun cameraOpen() {

        val camera_intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        try {
            caputre_img_des = getImageFile()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            return
        }
        val photoURI: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                this,
                "com.brivolia.voicetyping.keyboard.speechtotext.provider",
                caputre_img_des!!
            )
        } else {
            Uri.fromFile(caputre_img_des)
        }
        camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        // The captured photo comes back to onActivityResult under request code 101.
        startActivityForResult(camera_intent, 101)

    }

    private fun pickGalleryImage() {
        val filter = Uri.parse(Constants.FOLDER_PATH)
        val i = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            i.putExtra(
                Intent.EXTRA_MIME_TYPES,
                arrayOf("image/jpeg", "image/png", "image/jpg")
            )
        }
        // The chosen image returns to onActivityResult under request code 102.
        startActivityForResult(Intent.createChooser(i, "Select Picture"), 102)
    }


    @Throws(IOException::class)
    private fun getImageFile(): File {
        // createTempFile inserts random characters between this prefix and ".jpg", so two captures
        // in the same millisecond still get distinct files.
        val imageFileName = "JPEG_${System.currentTimeMillis()}_"
        val mediaStorageDir = File(Constants.comman_path, "Camera")
        val path = mediaStorageDir.absolutePath
        println(path)
        if (mediaStorageDir.exists()) {
            println("File exists")
        } else {
            println("File not exists")
            mediaStorageDir.mkdirs()
        }

        val image = File.createTempFile(imageFileName, ".jpg", getExternalFilesDir("Camera"))
        // Stored with a "file:" scheme prefix in front of the absolute path.
        this.Save_Image_Path = "file:" + image.absolutePath
        return image
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This branch checks only the request code. A cancelled pick delivers null data and
        // silently does nothing.
        if (requestCode == 102) {
            if (data != null) {
                val muri = data.data
                if (muri != null) {
                    // Named "Crop" plus the current millis, e.g. Crop1700000000000.jpg in
                    // filesDir, so the "Crop" filter in deleting_crop_temp_files matches the name.
                    saving_destination =
                        File(filesDir.absolutePath + "/Crop" + System.currentTimeMillis() + ".jpg")
                    val currentPhotoUri: Uri = Uri.fromFile(saving_destination)
                    binding.image.setImageURI(muri)
                    // The ImageView's maxWidth and maxHeight cap the cropped image size.
                    editScreen(
                        muri, currentPhotoUri, binding.image.maxWidth, binding.image.maxHeight
                    )
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.invalid_path),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // UCrop's output URI, not the original pick, is what the editor receives.
            val resultUri = UCrop.getOutput(data!!)
            val intent = Intent(this, PhotoEditorActivity::class.java).apply {
                putExtra("uri_string", "$resultUri")
            }
            startActivity(intent)
        } else if (requestCode == 101 && resultCode == RESULT_OK) {
            // The content URI is rebuilt from caputre_img_des with the same provider authority
            // used when the capture started.
            saving_destination =
                File("${getExternalFilesDir("Camera")}" + "/Crop" + System.currentTimeMillis() + ".jpg")
            val photoURI = FileProvider.getUriForFile(
                this, "com.brivolia.voicetyping.keyboard.speechtotext.provider", caputre_img_des!!
            )
            val currentPhotoUri: Uri = Uri.fromFile(saving_destination)
            binding.image.setImageURI(photoURI)
            editScreen(
                photoURI, currentPhotoUri, binding.image.maxWidth, binding.image.maxHeight
            )
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Selected by result code alone, so a crop error is reported whatever request code
            // arrives with it.
            val cropError = UCrop.getError(data!!)!!
            Toast.makeText(applicationContext, cropError.message, Toast.LENGTH_LONG).show()
            Log.d("file_error", cropError.message + "???" + cropError.cause)
        }
    }

    private fun editScreen(
        srcUri: Uri, destinationUri: Uri, maxWidth: Int, maxHeight: Int
    ) {
        // start(this) launches the crop screen for a result, which returns with UCrop.REQUEST_CROP
        // to onActivityResult.
        UCrop.of(srcUri, destinationUri).withMaxResultSize(maxWidth, maxHeight).start(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 0 is PERMISSION_GRANTED, and indexes 0 and 1 are the two permissions requested together.
        // A grant for 133 takes no action, and any denial shows the toast.
        if (requestCode == 555 && grantResults[0] == 0 && grantResults[1] == 0) {
            pickGalleryImage()
        } else if (requestCode == 222 && grantResults[0] == 0 && grantResults[1] == 0) {
            openCamera()
        } else if (requestCode == 133 && grantResults[0] == 0 && grantResults[1] == 0) {
        } else {
            Toast.makeText(
                this,
                getString(R.string.permission_required),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun createImageUri(): Uri {
        // A fixed file name, so each TakePicture capture overwrites the previous one in filesDir.
        val image = File(filesDir, "Fazool.jpg")
        return FileProvider.getUriForFile(
            this, "com.brivolia.voicetyping.keyboard.speechtotext.provider", image
        )
    }

    override fun onBackPressed() {
        // super finishes this screen; when it was opened with "fromKb" true, MainActivity is
        // opened as well. The slide transition is applied in both cases.
        super.onBackPressed()
        if (intent.getBooleanExtra("fromKb", false)) {
            this.openActivity(MainActivity::class.java)
            finish()
        }
        overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The companion flags outlive the instance, so they are cleared here to keep a later
        // instance from seeing stale values.
        isTextOnPhotoActivity = false
        isCameraResultCame = false
    }

    companion object {
        /**
         * Process-wide state shared by all instances and readable from other classes; it starts
         * false and is set true in onResume.
         */
        var isTextOnPhotoActivity: Boolean? = false
        var isCameraResultCame: Boolean? = false
        var adPhotoCounter: Int = 1

    }

}
