/*
 * Provides app-wide helpers: a first-run flag kept in a private preferences file, an image
 * compressor that turns a content URI into a PNG, timestamped file naming under public Pictures
 * storage, and notification-permission checks and requests through PermissionX. compressImageFile
 * runs on the IO dispatcher. It decodes and possibly rescales the image, writes it into an
 * internal Images folder, and then either copies it onto the caller's path or returns the internal
 * path. It reports failure as an empty string rather than by throwing. The three top-level flags
 * are shared mutable globals with no synchronization here.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.helper.showToast
import com.permissionx.guolindev.PermissionX
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The preferences file and key are shared by the three first-run functions below; renaming either
 * makes values already stored on devices unreachable.
 */
private const val PREFERENCE_NAME = "MyPreferences"
private const val FIRST_TIME_KEY = "firstTime"
var isFromSplash: Boolean = false
var isFromMain: Boolean = false
var isFromPerToSUs: Boolean = false

/**
 * apply() updates the in-memory preferences at once and writes to disk in the background, so a
 * read right after this call in the same process already sees the new value.
 */
fun Context.setFirstTimePreference(value: Boolean) {
    val sharedPreferences = getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putBoolean(FIRST_TIME_KEY, value)
    editor.apply()
}

/**
 * Returns true until a setter has stored false, so a fresh install reads as a first run.
 */
fun Context.getFirstTimePreference(): Boolean {
    val sharedPreferences = getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    return sharedPreferences.getBoolean(FIRST_TIME_KEY, true) // Default to true if preference not found
}

/**
 * Writes the same file and key as setFirstTimePreference, so either setter changes what
 * getFirstTimePreference returns.
 */
fun Context.setFirstTime(value: Boolean) {
    val sharedPreferences = getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    val editor = sharedPreferences.edit()
    editor.putBoolean(FIRST_TIME_KEY, value)
    editor.apply()
}

/**
 * Returns path when shouldOverride is true and a non-empty PNG was written, the internal PNG's
 * path when shouldOverride is false, and "" when nothing usable was written or anything was
 * thrown.
 */
suspend fun Activity.compressImageFile(
    path: String,
    shouldOverride: Boolean = true,
    uri: Uri
): String = withContext(Dispatchers.IO) {
    try {

        // The pair is read as (height, width): first goes to dynamicHeight and second to
        // dynamicWidth.
        val dynamicImgSize = getImageHgtWdt(this@compressImageFile, uri)
        val dynamicWidth = dynamicImgSize.second
        val dynamicHeight = dynamicImgSize.first

        // Debug logging of the original and target sizes
        try {
            // This decode serves only the log lines; its exceptions are swallowed so that logging
            // can never abort the compression.
            val bitmapOriginal = getBitmapFromUri(uri)
            Log.d(
                "FileUtils",
                "original bitmap height" + bitmapOriginal?.height + " width" + bitmapOriginal?.width
            )
            Log.d(
                "FileUtils",
                "Dynamic height" + dynamicHeight + " width" + dynamicWidth
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // A null decode leaves temp null, so compress is skipped, the output file stays empty and
        // the length check below yields "". Only a bitmap with a side above 800 is rescaled:
        // 1200x600 goes through createScaledBitmap, 800x800 is kept as decoded.
        val temp = decodeFile(this@compressImageFile, uri, dynamicWidth, dynamicHeight, ScalingLogic.FIT)?.run {
            if (width > 800 || height > 800) {
                createScaledBitmap(this, dynamicWidth, dynamicHeight, ScalingLogic.FIT)
            } else {
                this
            }
        }

        val moreThanOneThirdPath = filesDir.toString() + "/" + "Images"
        val moreThanOneThirdPathDir = File(moreThanOneThirdPath)
        if (!moreThanOneThirdPathDir.exists()) {
            moreThanOneThirdPathDir.mkdir()
        }


        // The name has one-second resolution, so two calls within the same second write to the
        // same file and the later one overwrites it.
        val moreThanOneThirdFile =
            File(moreThanOneThirdPathDir.absolutePath, "IMG_${getTimestampString()}.png")
        // Write errors are only logged; the existence and length check after this block decides
        // the outcome.
        try {
            val moreThanOneThirdOutStream = FileOutputStream(moreThanOneThirdFile)
            // Android ignores the quality argument for the lossless PNG format.
            temp?.compress(
                Bitmap.CompressFormat.PNG,
                getImageQualityPercent(moreThanOneThirdFile),
                moreThanOneThirdOutStream
            )
            moreThanOneThirdOutStream.flush()
            moreThanOneThirdOutStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // copyTo with overwrite true replaces any file already at path, and the internal copy is
        // then deleted. anyFile still holds that deleted path, which is why the result below
        // returns path instead.
        val anyFile = if (moreThanOneThirdFile.exists() && moreThanOneThirdFile.length() > 0) {
            moreThanOneThirdFile.absolutePath.also {
                if (shouldOverride) {
                    Log.d(tag, "copied file ${moreThanOneThirdFile.copyTo(File(path), true).absolutePath}")
                    Log.d(tag, "Delete temp file ${moreThanOneThirdFile.delete()}")
                }
            }
        } else {
            ""
        }
        // The bitmap is recycled only after the PNG is written and must not be used after this
        // point.
        temp?.recycle()
        if (shouldOverride && anyFile.isNotEmpty()) path else anyFile
    } catch (th: Throwable) {
        th.printStackTrace()
        ""
    }
}

/**
 * Decodes straight from a read-only file descriptor, passing options only when the caller supplies
 * them, and closes the descriptor after decoding.
 */
@Throws(IOException::class)
fun Context.getBitmapFromUri(
    uri: Uri,
    options: BitmapFactory.Options? = null
): Bitmap? {
    val parcelFileDescriptor =
        contentResolver.openFileDescriptor(uri, "r")
    val fileDescriptor = parcelFileDescriptor?.fileDescriptor
    val image = if (options != null) {
        BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
    } else {
        BitmapFactory.decodeFileDescriptor(fileDescriptor)
    }
    parcelFileDescriptor?.close()
    return image
}

/**
 * With the spaces removed, the pattern yields a fixed 14-digit yyyyMMddHHmmss string; Locale.US
 * keeps the digits ASCII whatever the device locale.
 */
fun getTimestampString(): String {
    val cal = Calendar.getInstance()
    val sdf = SimpleDateFormat("yyyy MM dd HH mm ss", Locale.US)
    return sdf.format(cal.time).replace(" ", "")
}

/**
 * Gives a File named image<millis>.jpg without creating it on disk; returns null when the chosen
 * folder does not exist.
 */
fun generateEditFile(): File? {
    return getEmptyFile(EDIT_FILE_PREFIX + System.currentTimeMillis() + ".jpg")
}

private fun getEmptyFile(name: String): File? {
    val editDir = createFolders()
    return if (editDir != null) {
        if (editDir.exists()) {
            File(editDir, name)
        } else null
    } else null
}

/**
 * Tries Pictures/edit first and falls back to the external storage root when Pictures is
 * unavailable or the folder cannot be created.
 */
private fun createFolders(): File? {
    val baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
    if (baseDir == null) return Environment.getExternalStorageDirectory()
    val aviaryFolder = File(baseDir, FOLDER_NAME)
    if (aviaryFolder.exists()) return aviaryFolder
    if (aviaryFolder.isFile) aviaryFolder.delete()
    return if (aviaryFolder.mkdirs()) aviaryFolder else Environment.getExternalStorageDirectory()
}

private const val EDIT_FILE_PREFIX = "image"
private const val FOLDER_NAME = "edit"
private const val tag = "FileUtils"

/**
 * This is the usual argument for checkNotificationPermissions and requestPermission.
 */
val notificationPermission = arrayOf(android.Manifest.permission.POST_NOTIFICATIONS)


/**
 * True only if every entry is granted; an empty array gives true, because all() holds vacuously.
 */
fun Activity.checkNotificationPermissions(permissions: Array<String>): Boolean {
    return permissions.all {
        ContextCompat.checkSelfPermission(
            this, it
        ) == PackageManager.PERMISSION_GRANTED
    }
}


/**
 * The activity argument drives PermissionX, while the receiver supplies the strings and the toast.
 * Explanation and settings dialogs are shown when PermissionX reports denials. At the end,
 * click(true) runs if all permissions are granted, and otherwise cancel(true) runs followed by a
 * toast; both callbacks always receive true.
 */
fun Activity.requestPermission(
    permission: Array<String>,
    activity: FragmentActivity,
    click: ((Boolean) -> Unit)? = null,
    cancel: ((Boolean) -> Unit)? = null
) {
    PermissionX.init(activity)
        .permissions(*permission)
        .onExplainRequestReason { scope, deniedList ->
            val message = getString(R.string.core_permissions_msg)
            val positive = getString(R.string.setting)
            val negative = getString(R.string.cancel)
            scope.showRequestReasonDialog(deniedList, message, positive, negative)
        }
        .onForwardToSettings { scope, deniedList ->
            val message = getString(R.string.permissions_denied_msg)
            val positive = getString(R.string.setting)
            val negative = getString(R.string.cancel)
            scope.showForwardToSettingsDialog(deniedList, message, positive, negative)
        }
        .request { allGranted, _, _ ->
            if (allGranted) {
                click?.invoke(true)
            } else {
                cancel?.invoke(true)
                showToast(getString(R.string.please_enable_permissions))
            }
        }
}
