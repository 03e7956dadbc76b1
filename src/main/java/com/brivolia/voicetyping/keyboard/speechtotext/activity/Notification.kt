/*
 * Shows one stored notification: onCreate reads its title, body and image URL from the
 * "BengaliVoice" preferences, clears the showNotification flag there, and wires the back, copy and
 * share buttons. downloadImage has Glide fetch the image as a Bitmap, and its callback shows it
 * and passes it to saveImage, which writes a JPEG to the app's external files directory and
 * returns the path kept in imagePath. Sharing depends on that order: until the image has loaded
 * and been saved, imagePath is empty and the share button has no file to attach.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.showBanner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Notification : AppCompatActivity() {

    /**
     * Absolute path of the saved JPEG, or empty while nothing is saved or after saving failed;
     * only the share button reads it.
     */
    var imagePath: String=""
    var imageBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)

        val adLayout = findViewById<FrameLayout>(R.id.adViewBannerAll)
        showBanner(adLayout)

        val pref =
            getSharedPreferences("BengaliVoice", MODE_PRIVATE)
        val edit = pref.edit()
        // The flag is cleared as soon as the screen opens, and apply commits the write in the
        // background.
        edit.putBoolean("showNotification", false)
        edit.apply()

        findViewById<TextView>(R.id.notificationTitle).text =
            pref.getString("notificationTitle", "No Notification")
        findViewById<TextView>(R.id.notificationBody).text =
            pref.getString("notificationDetails", "No Notification")
        val stringURI = pref.getString(
            "notificationImage",
            "https://i.pinimg.com/564x/84/18/8b/84188ba3ea56b9233909f12832f0c778.jpg"
        )
        // getString is typed String? in Kotlin, so the fallback URL is repeated here to get a
        // non-null String.
        val imageUrl = stringURI ?: "https://i.pinimg.com/564x/84/18/8b/84188ba3ea56b9233909f12832f0c778.jpg"

        // Glide loads off the main thread by itself, so this launch only posts the downloadImage
        // call to the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            downloadImage(imageUrl)
        }

        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            finish()
        }

        // This is built once, after the TextViews were filled from preferences, so the copy button
        // copies the text shown at launch.
        val copyText = findViewById<TextView>(R.id.notificationTitle).text.toString() +
                "\n" +
                findViewById<TextView>(R.id.notificationBody).text.toString()

        findViewById<ImageView>(R.id.copyNotification).setOnClickListener {
            val clipData = ClipData.newPlainText("Copied Text", copyText)
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setPrimaryClip(clipData)
            Toast.makeText(this, "Text copied", Toast.LENGTH_SHORT).show()
        }

        findViewById<ImageView>(R.id.shareNotification).setOnClickListener {
            try {
                // The authority must match a FileProvider declared for the app, and the file must
                // lie under one of its configured paths; otherwise getUriForFile throws
                // IllegalArgumentException, which lands in the catch below.
                val uri = FileProvider.getUriForFile(
                    this,
                    "com.brivolia.voicetyping.keyboard.speechtotext.FileProviders",
                    File(imagePath)
                )
                val intent = Intent(Intent.ACTION_SEND)
                // A wildcard type is used because the intent carries both text extras and an image
                // stream.
                intent.type = "*/*"
                intent.putExtra(Intent.EXTRA_SUBJECT, findViewById<TextView>(R.id.notificationTitle).text)
                intent.putExtra(Intent.EXTRA_TEXT, findViewById<TextView>(R.id.notificationBody).text)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                startActivity(Intent.createChooser(intent, "Share via"))
            } catch (e: IllegalArgumentException) {
                Toast.makeText(this, getString(R.string.no_image_to_share), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun downloadImage(image: String) {

        Glide.with(this).asBitmap().load(image).into(
                object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?,
                    ) {
                        findViewById<ImageView>(R.id.notificationImage).setImageBitmap(resource)
                        // This runs in Glide's main-thread callback, so the JPEG is written
                        // synchronously before imagePath changes.
                        imagePath = saveImage(resource)
                        imageBitmap = resource
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                },
            )
    }

    /**
     * Returns the absolute path of the written file, or an empty string when the directory can't
     * be created, compress reports failure, or writing throws.
     */
    private fun saveImage(image: Bitmap): String {
        var savedImagePath: String = ""
        // The name is fixed, so each call overwrites the previous image rather than adding a new
        // file.
        val imageFileName = "JPEG_FILE_NAME.jpg"
        val storageDirectory = File(getExternalFilesDir("").toString())
        var success = true
        if (!storageDirectory.exists()) {
            success = storageDirectory.mkdirs()
        }
        if (success) {
            val imageFile = File(storageDirectory, imageFileName)
            savedImagePath = imageFile.absolutePath
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                if (!image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)) savedImagePath = ""
                fOut.close()
            } catch (e: Exception) {
                e.printStackTrace()
                savedImagePath = ""
            }
        }
        return savedImagePath
    }
}
