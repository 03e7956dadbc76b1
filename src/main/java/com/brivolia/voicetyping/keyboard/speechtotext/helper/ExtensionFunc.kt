/*
 * Collects extension and top-level helpers used across the app's screens: toasts, share and email
 * intents, activity launching, keyboard hiding, view visibility, click debouncing, copying a
 * content Uri into the external cache, and permission requests. Several ad helpers read remote ad
 * settings from RemoteClient, the connectivity check and the subscription flag. They then either
 * hand a native ad slot to refreshAd or hide its views, or show an interstitial before running a
 * callback. The subscription flag is one SharedPref boolean written by updateSubscriptionStatus
 * and read by isAlreadyPurchased, so the ad paths that check it stop once it is true.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.ads.refreshAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.permissionx.guolindev.PermissionX

import hindi.chat.keyboard.ads.InterstitialTimer
import hindi.chat.keyboard.helper.isEven
import hindi.chat.keyboard.helper.isInternetAvailable
import hindi.chat.keyboard.helper.showAdAfterTime
import hindi.chat.keyboard.remoteConfig.RemoteClient

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.TimeUnit

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Builds an ACTION_SEND plain-text intent with a fixed recipient, the app name as subject and a
 * prompt as body, and opens it through a chooser so the user picks the mail client.
 */
fun Activity.sendEmail() {
    val intentEmail = Intent(Intent.ACTION_SEND).apply {
        data = Uri.parse("mailto:")
        type = "text/plain"
        putExtra(Intent.EXTRA_EMAIL, arrayOf("support@voicetyping.example"))
        putExtra(Intent.EXTRA_SUBJECT, "${getString(R.string.app_name)}")
        putExtra(Intent.EXTRA_TEXT, "Tell us which issues you are facing using ${getString(R.string.app_name)} App?")
    }
    startActivity(Intent.createChooser(intentEmail, "Send Email"))
}

/**
 * Returns true only when an active network exists and reports both connected and available; with
 * no active network it returns false.
 */
fun Context.isNetworkConnected(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    if (networkInfo != null && networkInfo.isConnected && networkInfo.isAvailable) return true
    return false
}

fun <T> Context.openActivity(activity: Class<T>) {
    val intent = Intent(this, activity)
    startActivity(intent)
}

fun <T> Context.openActivityWithParameter(activity: Class<T>, key: String, value: String) {
    val intent = Intent(this, activity)
    intent.putExtra(key, value)
    startActivity(intent)
}

/**
 * value and uriValue are nullable and are put as given, so the receiving activity must handle a
 * missing or null entry under either key.
 */
fun <T> Context.openActivityWithParameter(activity: Class<T>, key: String, value: Int?, uriKey: String, uriValue: Uri?) {
    val intent = Intent(this, activity)
    intent.putExtra(key, value)
    intent.putExtra(uriKey, uriValue)
    startActivity(intent)
}


/**
 * Shares a fixed promotional text with the app name and its store listing through a chooser;
 * context must be able to start activities without a new-task flag.
 */
fun shareApp(context: Context) {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.type = "text/plain"
    sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
    sendIntent.putExtra(
        Intent.EXTRA_TEXT, "Take a look at this very good ${
            context.getString(R.string.app_name)
        } App! at:" +
                " https://play.google.com/store/apps/details?id=com.brivolia.voicetyping.keyboard.speechtotext"
    )
    context.startActivity(Intent.createChooser(sendIntent, "Share via"))
}

/**
 * Makes the view unclickable, then restores it 1500 ms later on the calling thread's Looper. The
 * caller must be on a thread with a Looper, since myLooper() is asserted non-null.
 */
fun Context.disableMultiClick(view: View) {
    view.isClickable = false
    Handler(Looper.myLooper()!!)
        .postDelayed({ view.isClickable = true }, 1500)
}

/**
 * Puts txt on the primary clip under the label "text" and confirms with a toast.
 */
fun Context.copyText(context: Context, txt: String?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", txt))
    showToast(getString(R.string.text_copied))

}

fun Context.shareText(context: Context, txt: String?) {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, txt)
        context.startActivity(Intent.createChooser(shareIntent, ""))
    } catch (e: Exception) {
    }
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets the chooser start when the receiver is not an Activity, such as an
 * application or service context; a failure to start is printed and otherwise ignored.
 */
fun Context.shareText(txt: String?) {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, txt)
        val shareScreen = Intent.createChooser(shareIntent, "Share via")
        shareScreen.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(shareScreen)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Hides the soft keyboard only when the activity has a focused view, because its window token is
 * what the input method manager needs; with nothing focused the call is skipped.
 */
fun hideKeyboard(activity: AppCompatActivity) {
    val view = activity.currentFocus
    if (view != null) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Posts to the main Looper, so onComplete runs on the main thread after time milliseconds
 * whichever thread calls this.
 */
fun addDelay(time: Long, onComplete: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        onComplete.invoke()
    }, time)
}

fun View.hideKeyboardView() {
    val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Maps a language label to a drawable name: "English (UK)" becomes "english", "English (USA)"
 * becomes "usa", anything else is just lowercased, e.g. "Hindi" to "hindi". getIdentifier returns
 * 0 when no drawable has that name.
 */
fun getDrawableId(context: Context, nameString: String): Int {
    var name = nameString
    if (name == "English (UK)") {
        name = "english"
    } else if (name == "English (USA)") {
        name = "usa"
    }
    return context.resources.getIdentifier(
        name.lowercase(),
        "drawable",
        context.applicationContext.packageName
    )
}

/**
 * Streams the Uri's content into fileName inside the external cache directory in 1 KB chunks; any
 * exception is printed and the copy stops, possibly leaving a partial file.
 */
fun Activity.copyUriToExternalFilesDir(uri: Uri, fileName: String) {
    try {
        val inputStream: InputStream? = contentResolver.openInputStream(uri)
        val cacheDirPath = externalCacheDir.toString()
        if (inputStream != null) inputStream.use {
            val tempFile1 = File(cacheDirPath + "/" + fileName)
            val baseDir = File(cacheDirPath).canonicalFile
            // The canonical path must lie inside the cache directory, so a fileName such as "../x"
            // that resolves outside it makes the function return without writing.
            if (!tempFile1.canonicalPath.startsWith(baseDir.path + File.separator)) {
                inputStream.close()
                return
            }
            val fos = FileOutputStream(tempFile1)
            val inputStream = BufferedInputStream(inputStream)
            val bos = BufferedOutputStream(fos)
            val bytesIn = ByteArray(1024)
            var read: Int
            bos.use {
                // read returns -1 at end of stream, which ends the loop; each chunk is flushed as
                // soon as it is written.
                while (inputStream.read(bytesIn).also { read = it } > 0) {
                    bos.write(bytesIn, 0, read)
                    bos.flush()
                }
            }
            bos.close()
            fos.close()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.beInVisible() {
    visibility = View.INVISIBLE
}

/**
 * Falls back to the current time in milliseconds as the name when the query returns null or no
 * rows. A cursor without a display-name column makes getColumnIndexOrThrow throw, and that
 * exception reaches the caller.
 */
fun Activity.getFileNameByUri(uri: Uri): String {
    // Default filename if unable to retrieve
    var fileName = System.currentTimeMillis().toString()

    // Query content resolver for the display name
    val cursor: Cursor? = contentResolver.query(
        uri,
        null,
        null,
        null,
        null
    )

    cursor?.use {
        if (it.count > 0) {
            it.moveToFirst()
            val nameIndex = it.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
            fileName = it.getString(nameIndex)
        }
    }

    return fileName
}

/**
 * Loads a small native ad into adFrame only when remote settings exist, the image sticker flag is
 * on, a network is connected and no subscription is recorded. Otherwise the frame, the shimmer
 * placeholder and both containers are set to GONE so they take no space.
 */
fun Activity.setNativeAds(adFrame: FrameLayout, shimmerContainerSetting: ShimmerFrameLayout, parentView: View, include: ConstraintLayout) {
    val remoteAdSettings = RemoteClient.getRemoteAdSettings()
    if (remoteAdSettings != null && remoteAdSettings.imageStickerNativeId?.value == true && isNetworkConnected() && !isAlreadyPurchased()) {
        val adUnitId = getString(hindi.chat.keyboard.R.string.admob_native_image_sticker)
        refreshAd(
            this,
            shimmerContainerSetting,
            R.layout.native_ad_small,
            adFrame,
            adUnitId
        )
    } else {
        adFrame.visibility = View.GONE
        shimmerContainerSetting.visibility = View.GONE
        parentView.visibility = View.GONE
        include.visibility = View.GONE

    }
}

fun Activity.setNativeAdsTextonPhoto(adFrame: FrameLayout, shimmerContainerSetting: ShimmerFrameLayout, parentView: View, include: ConstraintLayout) {
    val remoteAdSettings = RemoteClient.getRemoteAdSettings()
    // Unlike setNativeAds, this path does not consult the subscription flag.
    if (remoteAdSettings != null && remoteAdSettings.textOnPhotoNativeId?.value == true && isNetworkConnected()) {
        val adUnitId = getString(hindi.chat.keyboard.R.string.admob_native_text_on_photo)
        refreshAd(
            this,
            shimmerContainerSetting,
            R.layout.native_ad_small,
            adFrame,
            adUnitId
        )
    } else {
        adFrame.visibility = View.GONE
        shimmerContainerSetting.visibility = View.GONE
        parentView.visibility = View.GONE
        include.visibility = View.GONE

    }
}


fun Activity.setNativeForSavedAds(adFrame: FrameLayout, shimmerContainerSetting: ShimmerFrameLayout, parentView: View, include: ConstraintLayout) {
    val remoteAdSettings = RemoteClient.getRemoteAdSettings()
    // Gated only on the remote text-on-photo flag, with neither the connectivity check nor the
    // subscription check used by the two helpers above.
    if (remoteAdSettings != null && remoteAdSettings.textOnPhotoNativeId?.value == true) {
        val adUnitId = getString(hindi.chat.keyboard.R.string.admob_native_text_on_photo)
        refreshAd(
            this,
            shimmerContainerSetting,
            R.layout.native_ad_small,
            adFrame,
            adUnitId
        )
    } else {
        adFrame.visibility = View.GONE
        shimmerContainerSetting.visibility = View.GONE
        parentView.visibility = View.GONE
        include.visibility = View.GONE

    }
}

/**
 * Opens the store details page for this package through the market scheme; when no app handles it,
 * a toast is shown instead.
 */
fun Context.rateUs() {
    val uri = Uri.parse("market://details?id=" + this.getPackageName())
     val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        showToast("unable to find market app")
    }
}

/**
 * Runs onAction on every path: directly when settings are missing, time-based ads are off, there
 * is no network, a subscription exists or the time gate is not reached, and otherwise as the
 * completion passed to showInterstitialNew.
 */
fun Activity.showAdAfterTimeExt(onAction: (() -> Unit)? = null) {
    val remoteAds = RemoteClient.getRemoteAdSettings()
    remoteAds?.let {
        if (it.timeBasedAds.value && isNetworkConnected() && !isAlreadyPurchased()) {
            // Compares the current epoch time in seconds with InterstitialTimer.delayForNextAd, so
            // the gate only works if that value is also held in epoch seconds.
            if (TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) >= InterstitialTimer.delayForNextAd) {
                InterstitialTimer.getInstance().showInterstitialNew(this@showAdAfterTimeExt) {
                    onAction?.invoke()
                }
            } else {
                onAction?.invoke()
            }
        } else {
            onAction?.invoke()
        }
    } ?: run {
        // Handle case where remoteAds is null
        onAction?.invoke()
    }
}

/**
 * With time-based ads on, the decision goes to showAdAfterTime; otherwise an interstitial is tried
 * only when adCounter.isEven() holds, so with a counter stepping 1, 2, 3, 4 it is attempted on 2
 * and 4. Every branch that shows no ad calls onClosed at once.
 */
fun Activity.showEvenInterstitial(adCounter: Int, onClosed: () -> Unit) {
    if (isInternetAvailable() && !isAlreadyPurchased()) {
        val remoteAds = RemoteClient.getRemoteAdSettings()
        if (remoteAds != null) {
            if (remoteAds.timeBasedAds.value) {
                showAdAfterTime(this) {
                    onClosed()
                }
            } else {
                if (adCounter.isEven()) {
                    InterstitialTimer.getInstance().showInterstitialNew(this) {
                        onClosed()
                    }
                } else {
                    onClosed()
                }
            }
        } else {
            onClosed()
        }
    } else {
        onClosed()
    }
}

/**
 * Writes the flag that isAlreadyPurchased reads; both rely on the same key "KeyIsSubscribed", so
 * renaming one breaks the other.
 */
fun updateSubscriptionStatus(context: Context, value: Boolean) {
    SharedPref(context).putBoolean("KeyIsSubscribed", value)
}

fun Context.isAlreadyPurchased(): Boolean {
    val res = SharedPref(this).getBoolean("KeyIsSubscribed", false)
    return res
}

/**
 * The chooser starts only when some activity resolves the intent; with no handler installed the
 * call does nothing.
 */
fun Activity.openWebLink(url: String) {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    val chooser = Intent.createChooser(intent, "Choose Your Browser")
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(chooser)
    }
}

/**
 * JvmOverloads generates Java overloads so Java callers can omit the message and the callback.
 */
@JvmOverloads
fun FragmentActivity.checkAndRequestPermissions(
    message: String = "You need to allow this permission to continue",
    onPermissionStatus: (() -> Unit)? = null
) {
    // Step 1: Define the permissions based on API level
    val permissions = mutableListOf<String>()
    // From API 33 the media permissions replace READ_EXTERNAL_STORAGE for reading images and
    // video, so older devices request the storage permission instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        permissions.add(android.Manifest.permission.READ_MEDIA_IMAGES)
        permissions.add(android.Manifest.permission.READ_MEDIA_VIDEO)
    } else {
        permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    // Additional permissions for API 29 and below
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
        permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    // Step 2: Use PermissionX to handle permission requests
    PermissionX.init(this)
        .permissions(permissions)
        .onExplainRequestReason { scope, deniedList ->
            scope.showRequestReasonDialog(deniedList, "Please Allow Permissions", "OK", "Cancel")
        }
        .onForwardToSettings { scope, deniedList ->
            scope.showForwardToSettingsDialog(deniedList, message, "OK", "Cancel")
        }
        .request { allGranted, grantedList, deniedList ->
            // Step 3: Handle the result
            if (allGranted) {
                // Step 4: Call the callback to indicate permissions are granted
                onPermissionStatus?.invoke()
            }
        }
}

/**
 * Returns null for a null name, otherwise the drawable id for the name lowercased in the default
 * locale, or 0 when none matches.
 */
fun setFlag(context: Context, name: String?): Int? {
    return name?.let { context.resources.getIdentifier(name.lowercase(Locale.getDefault()), "drawable", context.packageName) }
}

/**
 * Each listener keeps its own lastClickTime starting at 0, so the first click passes unless the
 * device booted less than debounceTime ago. With 1500 and clicks at 10000, 11000 and 11600 ms, the
 * first and third run the action; the second returns before lastClickTime changes, so the window
 * counts from the last accepted click.
 */
fun View.setSafeOnClickListener(debounceTime: Long = 1500L, action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) {
                return
            } else {
                action.invoke()
            }
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
