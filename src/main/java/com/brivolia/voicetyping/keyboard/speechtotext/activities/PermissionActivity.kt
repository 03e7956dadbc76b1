/*
 * Runs the screen that asks for microphone access, plus notification access on Android 13 and
 * later, and then sends the user on to the next screen. Before the layout is built, the saved
 * language is applied to the base context. The allow button requests permissions through
 * PermissionX. The not-now button skips the request. Both buttons, and every permission result,
 * end in the same routing: the keyboard-enable screen if the input method is not selected,
 * otherwise the subscription screen when both the first-time preference and the remote
 * subscription flag are true, otherwise the main screen.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleManager
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocalePrefHelper
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityPermissionNewBinding
import com.brivolia.voicetyping.keyboard.speechtotext.helper.openActivity
import com.brivolia.voicetyping.keyboard.speechtotext.utils.getFirstTimePreference
import com.permissionx.guolindev.PermissionX
import hindi.chat.keyboard.remoteConfig.RemoteClient
import hindi.chat.keyboard.util.checkIfImeIsSelected

class PermissionActivity : BaseClass() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate. The click listeners
     * later reuse this same instance.
     */
    private val binding: ActivityPermissionNewBinding by lazy {
        ActivityPermissionNewBinding.inflate(layoutInflater)
    }

    override fun attachBaseContext(newBase: Context) {
        // The helper is initialised first because its preferences are read on the next line. This
        // must happen before super so the activity's resources follow the saved language, with
        // "en" used when nothing is stored.
        LocalePrefHelper.init(newBase)
        val savedLanguage = LocalePrefHelper.preferences.getString("SELECTED_LANGUAGE", "en")!!
        val context = LocaleManager.setLocale(newBase, savedLanguage)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        with(binding) {
            // POST_NOTIFICATIONS is only checked from API 33 (TIRAMISU) upward. The notification
            // row becomes visible only when that permission is missing; otherwise it keeps the
            // visibility set in the layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isNotificationPermissionGranted()) {
                conEnableN.visibility = View.VISIBLE
            }

            btnAllowPer.setOnClickListener {
                // The granted and denied branches below run identical routing, so the permission
                // outcome does not change the destination.
                checkAndRequestPermissions { isGranted ->
                    if (isGranted) {
                        if (!checkIfImeIsSelected(this@PermissionActivity)){
                            this@PermissionActivity.openActivity(EnableKeyboardScreen::class.java)
                        }else if(this@PermissionActivity.getFirstTimePreference() && (RemoteClient.remoteAdSettings?.subscription?.value == true)) {
                            val intent = Intent(this@PermissionActivity, SubscriptionActivity::class.java)
                            intent.putExtra("fromPerToSus", true)
                            startActivity(intent)
                        }
                        else{
                            this@PermissionActivity.openActivity(MainActivity::class.java)
                        }
                    } else {
                        if (!checkIfImeIsSelected(this@PermissionActivity)){
                            this@PermissionActivity.openActivity(EnableKeyboardScreen::class.java)
                        }else if(this@PermissionActivity.getFirstTimePreference() && (RemoteClient.remoteAdSettings?.subscription?.value == true)) {
                            val intent = Intent(this@PermissionActivity, SubscriptionActivity::class.java)
                            intent.putExtra("fromPerToSus", true)
                            startActivity(intent)
                        }
                        else{
                            this@PermissionActivity.openActivity(MainActivity::class.java)
                        }
                    }
                }
            }

            // Takes the same three-way route without requesting any permission.
            tvNotNowPer.setOnClickListener {
                if (!checkIfImeIsSelected(this@PermissionActivity)){
                    this@PermissionActivity.openActivity(EnableKeyboardScreen::class.java)
                }else if(this@PermissionActivity.getFirstTimePreference() && (RemoteClient.remoteAdSettings?.subscription?.value == true)) {
                    val intent = Intent(this@PermissionActivity, SubscriptionActivity::class.java)
                    intent.putExtra("fromPerToSus", true)
                    startActivity(intent)
                }
                else{
                    this@PermissionActivity.openActivity(MainActivity::class.java)
                }
            }
        }
    }

    /**
     * Only asks whether the permission is held and never prompts. onCreate calls it only after the
     * API 33 check.
     */
    fun isNotificationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The callback is optional: with null, the permissions are still requested, but nobody is told
     * the result. When the user refuses, PermissionX shows the explain dialog. When the user has
     * refused permanently, it shows the go-to-settings dialog instead.
     */
    fun checkAndRequestPermissions(onPermissionStatus: ((Boolean) -> Unit)? = null) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        } else {
            arrayListOf(Manifest.permission.RECORD_AUDIO)
        }

        PermissionX.init(this)
            .permissions(permissions)
            .onExplainRequestReason { scope, deniedList ->
                val message = getString(R.string.please_allow_permissions_from_settings)
                val positiveText = getString(R.string.setting)
                val negativeText = getString(R.string.cancel)
                scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
            }
            .onForwardToSettings { scope, deniedList ->
                val message = getString(R.string.you_need_to_allow_necessary_permissions_in_settings_manually)
                val positiveText = getString(R.string.setting)
                val negativeText = getString(R.string.cancel)
                scope.showForwardToSettingsDialog(deniedList, message, positiveText, negativeText)
            }
            .request { allGranted, _, _ ->
                if (allGranted) {
                    onPermissionStatus?.invoke(true)
                } else {
                    // allGranted is false if any listed permission is refused. For example, on
                    // Android 13 granting audio but denying notifications still shows this toast
                    // and reports false.
                    Toast.makeText(this, getString(R.string.permission_denied), Toast.LENGTH_SHORT).show()
                    onPermissionStatus?.invoke(false)
                }
            }
    }

    override fun onBackPressed() {
        // finishAffinity runs after the normal back handling, so every activity in this task's
        // affinity closes, not just this screen.
        super.onBackPressed()
        finishAffinity()
    }
}
