/*
 * Shows the main menu of tools and keeps one label in step with whether this app's keyboard
 * service is the device's current default input method. onCreate builds the screen, records two
 * preference flags, loads a native ad and a banner, may show an interstitial, and wires each tile
 * to start its activity. InputMethodChangeReceiver and onResume re-run the same check, so the
 * label updates after the user changes keyboards. The receiver is registered in onCreate and must
 * be unregistered in onDestroy.
 */
package com.brivolia.voicetyping.keyboard.speechtotext

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.brivolia.voicetyping.keyboard.speechtotext.activity.Font_GridView_Screen
import com.brivolia.voicetyping.keyboard.speechtotext.activity.Notification
import com.brivolia.voicetyping.keyboard.speechtotext.activity.TextStatusActivity
import com.brivolia.voicetyping.keyboard.speechtotext.activity.Text_on_photo
import com.brivolia.voicetyping.keyboard.speechtotext.bottomsheet.BottomSheetFragment
import com.brivolia.voicetyping.keyboard.speechtotext.gallery.SelectPhotoFromGallery
import com.brivolia.voicetyping.keyboard.speechtotext.ime.BengaliIMEVOICE
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.AdsType
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.NativeAd
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.showBanner
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.showEvenAds
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.showInterstitialAds
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.showRateUsDialog
import com.brivolia.voicetyping.keyboard.speechtotext.kotlinads.shareApp
import com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate.SpeakAndTranslateActivity
import com.brivolia.voicetyping.keyboard.speechtotext.speakandtranslate.preferences.PreferenceClass
import com.brivolia.voicetyping.keyboard.speechtotext.speechtotext.SpeechToText
import com.brivolia.voicetyping.keyboard.speechtotext.stickers.StickerPackListActivity
import com.brivolia.voicetyping.keyboard.speechtotext.theme.ThemeActivity
import com.google.android.gms.ads.nativead.NativeAdView

class MenuToolsActivity : AppCompatActivity() {
    /**
     * exit2Alert sets this before the dialog is shown, so the button callbacks that dereference it
     * with !! find it non-null.
     */
    var alertDialog: AlertDialog? = null
    var n = 1
    /**
     * Assigned in onCreate before registration, and onDestroy unregisters this same instance.
     */
    private lateinit var mReceiver: InputMethodChangeReceiver



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu_tools)
        mReceiver = InputMethodChangeReceiver()
        // Listens for the system broadcast sent when the chosen input method changes; the inner
        // receiver below handles it.
        val filter = IntentFilter("android.intent.action.INPUT_METHOD_CHANGED")
        registerReceiver(mReceiver, filter)
        // Sets the initial label: the two-line text reads Deactivate when the keyboard is the
        // current default and Activate otherwise.
        if (isInputMethodEnabled()) {
            findViewById<TextView>(R.id.keyboardText).text = "Deactivate\nKeyboard"
        } else {
            findViewById<TextView>(R.id.keyboardText).text = "Activate\nKeyboard"
        }

        // Both flags are set true each time the menu is created; KeyboardFirstTime is set back to
        // false only by the keyboard tile below.
        PreferenceClass.setStarClicked2(this,true)
        PreferenceClass.setKeyboardFirstTime(this,true)

        // The native ad view is inflated against adFrame for its layout params but not attached
        // (false), then passed to loadNative with the frame and the shimmer container.
        val nativeAd = NativeAd()
        nativeAd.loadNative(
            AdsType.HOME,
            (layoutInflater.inflate(
                R.layout.native_ads,
                findViewById(R.id.adFrame),
                false
            ) as NativeAdView), findViewById(R.id.adFrame), findViewById(R.id.shimmerViewContainerNative2),
            this, false,null
        )
        // When the stored showNotification flag is true, the Notification screen opens and an
        // interstitial is requested whatever the intent says. Otherwise an interstitial is
        // requested only if the launching intent set showMenuAd to true; for example, a stored
        // false with no extra means no interstitial here.
        val sharedPreferences = getSharedPreferences("BengaliVoice", MODE_PRIVATE)
        val showNotificationAd = sharedPreferences.getBoolean("showNotification", false)
        if (showNotificationAd) {
            startActivity(Intent(this, Notification::class.java))
            showInterstitialAds(this)
        } else {

            val showAd=intent.getBooleanExtra("showMenuAd",false)
            if (showAd)
            {
                showInterstitialAds(this)
            }
        }

        // Each tool tile below starts its screen with showAdActivityEven set to true and then
        // calls showEvenAds from this activity.
        findViewById<ImageView>(R.id.themes).setOnClickListener {
            startActivity(
                Intent(this, ThemeActivity::class.java)
                    .putExtra("showAdActivityEven",true)
            )
            showEvenAds(this)
        }
        findViewById<ImageView>(R.id.addPhotos).setOnClickListener {
            startActivity(
                Intent(this, SelectPhotoFromGallery::class.java).putExtra("showAdActivityEven",true)
            )
            showEvenAds(this)
        }
        findViewById<ImageView>(R.id.speechToText).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    SpeechToText::class.java
                ).putExtra("showAdActivityEven",true)
            )
            showEvenAds(this)
        }
        findViewById<ImageView>(R.id.voiceTranslator).setOnClickListener {
            startActivity(
                Intent(this, SpeakAndTranslateActivity::class.java).putExtra("showAdActivityEven",true)
            )
            showEvenAds(this)
        }
        findViewById<ImageView>(R.id.fonts).setOnClickListener {
            startActivity(Intent(this, Font_GridView_Screen::class.java).putExtra("showAdActivityEven",true)
            )
            showEvenAds(this)
        }
        findViewById<ImageView>(R.id.notification).setOnClickListener {
            startActivity(Intent(this, Notification::class.java).putExtra("showAdActivityEven",true))
            showEvenAds(this)
        }
        findViewById<ImageView>(R.id.sticker).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    StickerPackListActivity::class.java
                ).putExtra("showAdActivityEven",true))
            showEvenAds(this)

        }
        // The rate and share buttons start no screen of this app and call no ad helper.
        findViewById<ImageView>(R.id.rateUsButton).setOnClickListener {
             showRateUsDialog(this,"Later")

        }
        findViewById<ImageView>(R.id.shareButton).setOnClickListener {
            shareApp(this)
        }
        val adViewBannerAll = findViewById<FrameLayout>(R.id.adViewBannerAll)
        showBanner(this, adViewBannerAll)
        findViewById<ImageView>(R.id.textStatus).setOnClickListener {
            startActivity(
                Intent(this, TextStatusActivity::class.java).putExtra("showAdActivityEven",true)
            )
            showEvenAds(this)
        }
        // Unlike the other tiles, the keyboard tile marks the launch with FromMenu, calls no ad
        // helper, and clears KeyboardFirstTime after starting MainActivity.
        findViewById<ImageView>(R.id.keyborad).setOnClickListener {
            startActivity(
                Intent(this,MainActivity::class.java).putExtra("showAdActivityEven",true).putExtra("FromMenu",true)
            )
            PreferenceClass.setKeyboardFirstTime(this,false)
        }

    }


    /**
     * Opens the policy page in whichever app handles ACTION_VIEW for a web address; if no such app
     * exists, startActivity throws ActivityNotFoundException.
     */
    fun privacyPolicy() {
        val url = "https://apps.example/privacy-policy.html"
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    /**
     * Wraps a plain-text ACTION_SEND in a chooser, so the user picks the target app each time even
     * if a default exists.
     */
    private fun shareMessage(subject: String, body: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        startActivity(Intent.createChooser(intent, "Share via"))
    }


    /**
     * Back never finishes this screen directly: super is not called, and a BottomSheetFragment
     * tagged bottom is shown instead.
     */
    override fun onBackPressed() {
        val bottomSheetFragment = BottomSheetFragment()
        bottomSheetFragment.show(supportFragmentManager, "bottom")

    }


    /**
     * Builds and shows a yes/no dialog. YES dismisses it and calls finishAffinity, which finishes
     * this activity and those below it in the task with the same affinity. No only dismisses it.
     */
    fun exit2Alert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Exit")
        builder.setMessage("Are you sure you want to exit?")
        builder.setPositiveButton("YES"
        ) { _, _ ->
            alertDialog!!.dismiss()
            finishAffinity()
        }
        builder.setNegativeButton(
            "No"
        ) { _, _ ->
            alertDialog!!.dismiss()
        }
        alertDialog = builder.create()
        if (alertDialog != null) {
            alertDialog!!.show()
        }
    }
    /**
     * The View parameter fits the signature Android needs for a layout onClick handler; the view
     * itself is not used.
     */
    fun textOnPhoto(view: View){
        val intent = Intent(this, Text_on_photo::class.java)
        startActivity(intent)
    }
    /**
     * Returns true only when this app's keyboard service is the current default, not merely
     * enabled. For example, a stored value naming this package and the BengaliIMEVOICE class
     * unflattens to a ComponentName equal to componentName1 and gives true, while any other
     * keyboard's value gives false.
     */
    fun isInputMethodEnabled(): Boolean {
        val imeId = ComponentName.unflattenFromString(
            Settings.Secure.getString(
                contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD
            )
        )
        val componentName1 = ComponentName(this, BengaliIMEVOICE::class.java)

        return componentName1 == imeId
    }
    /**
     * Declared inner so it can call the activity's findViewById and isInputMethodEnabled; the
     * action check repeats the filter's own action.
     */
    inner class InputMethodChangeReceiver : BroadcastReceiver() {
        override
        fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "android.intent.action.INPUT_METHOD_CHANGED") {
                if (isInputMethodEnabled()) {
                    findViewById<TextView>(R.id.keyboardText).text = "Deactivate\nKeyboard"
                } else {
                    findViewById<TextView>(R.id.keyboardText).text = "Activate\nKeyboard"
                }
            }
        }
    }

    /**
     * Rechecked on resume because the user may change keyboards in system settings while this
     * screen is stopped.
     */
    override fun onResume() {
        super.onResume()
        if (isInputMethodEnabled())
        {
            findViewById<TextView>(R.id.keyboardText).text="Deactivate\nKeyboard"

        }
        else
        {
            findViewById<TextView>(R.id.keyboardText).text="Activate\nKeyboard"
        }

    }
    /**
     * Pairs with registerReceiver in onCreate; leaving the receiver registered would keep the
     * destroyed activity referenced.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mReceiver)

    }




}
