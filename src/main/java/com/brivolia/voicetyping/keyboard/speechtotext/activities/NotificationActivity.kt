/*
 * Shows the last push notification stored in SharedPref (title, body and image URL) and lets the
 * user copy it, share it or open the image enlarged. onCreate reads the stored values into fields
 * and the bound views, then starts a Glide download. When the bitmap arrives, downloadImage shows
 * it, writes it to a JPEG and records the path and bitmap in imagePath and imageBitmap. The share
 * and preview handlers read those fields later, so they depend on the download having completed.
 * Back navigation always leads to MainActivity.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.ads.refreshAd
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleManager
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocalePrefHelper
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityNotificationBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.SharedPref
import com.brivolia.voicetyping.keyboard.speechtotext.helper.beGone
import com.brivolia.voicetyping.keyboard.speechtotext.helper.disableMultiClick
import com.brivolia.voicetyping.keyboard.speechtotext.helper.openActivity
import com.brivolia.voicetyping.keyboard.speechtotext.helper.showToast
import com.brivolia.voicetyping.keyboard.speechtotext.utils.checkNotificationPermissions
import com.brivolia.voicetyping.keyboard.speechtotext.utils.notificationPermission
import com.brivolia.voicetyping.keyboard.speechtotext.utils.requestPermission
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessaging
import hindi.chat.keyboard.helper.showAdAfterTime
import hindi.chat.keyboard.remoteConfig.RemoteClient
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationActivity : BaseClass() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityNotificationBinding.inflate(layoutInflater) }

    private var strNotificationTitle = ""
    private var strNotificationBody = ""
    /**
     * Stays empty until saveImage succeeds, and is reset to empty when saving fails.
     */
    private var imagePath = ""
    /**
     * Null until Glide delivers the bitmap, so tapping the image before then does nothing.
     */
    private var imageBitmap: Bitmap? = null

    /**
     * The locale has to be applied before super.attachBaseContext so the activity's resources
     * resolve in the chosen language. init runs first because preferences is read on the next
     * line; the default is "en".
     */
    override fun attachBaseContext(newBase: Context) {
        LocalePrefHelper.init(newBase)
        val language = LocalePrefHelper.preferences.getString("SELECTED_LANGUAGE", "en")
        super.attachBaseContext(LocaleManager.setLocale(newBase, language!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestFeature must come before setContentView, because Android rejects window features
        // once content has been added.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
        // skip the check.
        if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.TIRAMISU) {
            Log.d("Notification", "jhdsfjdcvkl")
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val permission = notificationPermission
                val isPermissionGranted =
                    permission?.let {
                        checkNotificationPermissions(
                            it
                        )
                    }
                // The comparison with false also skips the request when notificationPermission is
                // null, since the let then yields null.
                if (isPermissionGranted == false) {
                    // When requestPermission invokes the trailing lambda, the user is sent to
                    // MainActivity through the onBackPressed override below.
                    requestPermission(
                        notificationPermission, this,
                        null
                    ) {
                        onBackPressed()
                    }
                }
            }
        }
        // The screen stays on only while this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val pref = SharedPref(this)

        binding.toolbar.toolbarTitle.text = getString(R.string.notification)

        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                val token = it.result
                Log.e("Token", token)
            }
        }

        // The "Notification" flag is reset to false every time this screen opens.
        pref.putBoolean("Notification", false)

        // The same fallback URL covers both a missing key and a null result from getString.
        val image = pref.getString("image", "https://play-lh.googleusercontent.com/WEoIsrwiJO5L3AAW0Ge_9Ak-OK5TQ78rnY5FXwKG1VPnAjbBUEj8kcZKcODe3gUXGw=s124-rw") ?: "https://play-lh.googleusercontent.com/WEoIsrwiJO5L3AAW0Ge_9Ak-OK5TQ78rnY5FXwKG1VPnAjbBUEj8kcZKcODe3gUXGw=s124-rw"
        // When the key is absent, the title becomes the no_notification string, which is
        // non-empty. The app_name branch below is therefore reached only when an empty title was
        // stored. If getString returns null, toString yields the text "null".
        strNotificationTitle = pref.getString("title", getString(R.string.no_notification)).toString()
        strNotificationBody = pref.getString("body", getString(R.string.no_notification)).toString()

        if (strNotificationTitle.isNotEmpty()) {
            binding.title.text = strNotificationTitle
        } else {
            binding.title.text = getString(R.string.app_name)
        }

        if (strNotificationBody.isNotEmpty()) {
            binding.body.text = strNotificationBody
        } else {
            binding.body.text = getString(R.string.notification)
        }

        // downloadImage only starts a Glide request, which returns before loading finishes. The
        // result comes back later through the CustomTarget.
        CoroutineScope(Dispatchers.Main).launch {
            downloadImage(image)
        }


        binding.toolbar.btnBack.setOnClickListener {
            showAdAfterTime(this@NotificationActivity) {
                onBackPressed()
            }
        }

        // The check uses the stored title rather than the displayed one. For example, a stored ""
        // shows app_name on screen, yet copying only shows no_text_found.
        binding.toolbar.copyBtn.setOnClickListener {
            if (strNotificationTitle.isEmpty()) {
                showToast(getString(R.string.no_text_found))
            } else {
                // The displayed texts are copied, so the fallback strings are copied too when the
                // stored body is empty.
                copyTextToClipboard(binding.title.text.toString(), binding.body.text.toString())
            }
            disableMultiClick(it)
        }

        binding.toolbar.shareBtn.setOnClickListener {
            if (strNotificationTitle.isEmpty()) {
                showToast(getString(R.string.no_text_found))
            } else {
                shareNotificationText()
            }
            disableMultiClick(it)
                }

        // The ad loads only when the remote flag is exactly true. A missing config or a null flag
        // hides both the shimmer and the ad frame.
        val isAdCheck = RemoteClient.getRemoteAdSettings()?.notificationNativeId?.value == true
        if (isAdCheck) {
            refreshAd(
                this@NotificationActivity,
                binding.nativeAdLayout.shimmerContainerSetting,
                R.layout.native_ad_small,
                binding.nativeAdLayout.adFrame,
                resources.getString(hindi.chat.keyboard.R.string.admob_native_notification)
            )
        } else {
            binding.nativeAdLayout.shimmerContainerSetting.beGone()
            binding.nativeAdLayout.adFrame.beGone()
        }


        binding.imageNotification.setOnClickListener {
            imageBitmap?.let {
                showImagePreviewDialog(this, it)
            }
        }


    }

    private fun shareTexts() {
        try {
            val bmpUri: Uri? =
                FileProvider.getUriForFile(
                    this,
                    "com.brivolia.voicetyping.keyboard.speechtotext.provider",
                    File(imagePath)
                )

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "*/*"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, binding.title.text)
            shareIntent.putExtra(Intent.EXTRA_TEXT, binding.body.text)
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, getString(R.string.no_image_to_share), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Title and body are joined with a newline into one plain-text clip, which replaces the
     * current primary clip.
     */
    private fun copyTextToClipboard(titleText: String, bodyText: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            getString(R.string.copied_text), "$titleText\n$bodyText"
        )
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, getString(R.string.text_copied), Toast.LENGTH_LONG).show()
    }

    /**
     * Glide decodes the URL off the main thread and calls onResourceReady on the main thread. In
     * that order the bitmap is shown, saved to disk, then kept for the preview dialog. If loading
     * fails, none of the three fields change.
     */
    private fun downloadImage(image: String) {
        Glide.with(this)
            .asBitmap()
            .load(image)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.imageNotification.setImageBitmap(resource)
                    imagePath = saveImage(resource)
                    imageBitmap =resource
                }

                // Nothing is released here, so imageBitmap keeps referring to the bitmap after
                // Glide clears the target.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Writes the bitmap at JPEG quality 100 to one fixed file name in the app-specific external
     * files directory. Each call overwrites the previous image. Returns the absolute path on
     * success, or "" when the directory can't be created, compress reports false, or writing
     * throws.
     */
    private fun saveImage(image: Bitmap): String {
        var savedImagePath: String = ""
        val dir = File(this.getExternalFilesDir("").toString())
        var success = true
        if (!dir.exists()) {
            success = dir.mkdirs()
        }

        if (success) {

            val imageFile = File(dir, "JPEG_FILE_NAME.jpg")
            savedImagePath = imageFile.absolutePath
            try {
                val fout = FileOutputStream(imageFile)
                // compress returning false means nothing usable was written, so the path is
                // cleared even though the file may exist.
                if (!image.compress(Bitmap.CompressFormat.JPEG, 100, fout)) savedImagePath = ""
                fout.close()
            } catch (e: Exception) {
                e.printStackTrace()
                savedImagePath = ""
            }
        }
        return savedImagePath
    }

    /**
     * Replaces the default back handling: it opens MainActivity with a slide animation and does
     * not call super.
     */
    override fun onBackPressed() {
        openActivity(MainActivity::class.java)
        overridePendingTransition(R.anim.from_left_in, R.anim.from_right_out)
    }

    /**
     * The transparent window background lets only the image_preview layout show. Being cancelable,
     * the dialog closes with back or an outside tap. Any exception while building or showing it is
     * swallowed.
     */
    private fun showImagePreviewDialog(context: Context, bitmap: Bitmap) {
        try {
            val builder = Dialog(context)
            if (builder.window != null) {
                builder.window!!
                    .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            builder.setCancelable(true)

            builder.setContentView(R.layout.image_preview)

            builder.show()
            val ivEnlarge = builder.findViewById<ImageView>(R.id.ivEnlarge)


            // Set the clicked bitmap in the preview

            ivEnlarge.setImageBitmap(bitmap)

        } catch (ignored: Exception) {

        }
    }

    /**
     * Sends the stored title and body as subject and text, with the saved JPEG attached through
     * the FileProvider authority. The read-URI grant lets the receiving app open the file.
     */
    private fun shareNotificationText() {
        try {
            val bmpUri: Uri? =
                FileProvider.getUriForFile(
                    this@NotificationActivity,
                    "com.brivolia.voicetyping.keyboard.speechtotext.provider",
                    File(imagePath)
                )

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, strNotificationTitle)
            shareIntent.putExtra(Intent.EXTRA_TEXT, strNotificationBody)
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            startActivity(Intent.createChooser(shareIntent, "Share via"))


        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, getString(R.string.no_image_to_share), Toast.LENGTH_SHORT).show()
        }
    }


}
