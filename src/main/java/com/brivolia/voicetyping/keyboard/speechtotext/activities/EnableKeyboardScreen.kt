/*
 * Screen state is recomputed by setScreen on each onResume and on each ACTION_INPUT_METHOD_CHANGED
 * broadcast. This lets returning from system settings, or switching keyboards in the picker, move
 * the screen forward without a restart. The screen shows step one text until the keyboard is
 * enabled and step two text until it is selected. After that, goOn leaves the screen. The receiver
 * is registered in onCreate and unregistered in onDestroy, so it lives exactly as long as the
 * activity.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.databinding.ActivityEnableKeyboardScreenBinding
import com.brivolia.voicetyping.keyboard.speechtotext.utils.getFirstTimePreference
import hindi.chat.keyboard.remoteConfig.RemoteClient
import hindi.chat.keyboard.util.checkIfImeIsEnabled
import hindi.chat.keyboard.util.checkIfImeIsSelected

// Takes the user through enabling the app's keyboard in the system settings and selecting it
class EnableKeyboardScreen : BaseClass() {

    private val binding: ActivityEnableKeyboardScreenBinding by lazy {
        ActivityEnableKeyboardScreenBinding.inflate(layoutInflater)
    }
    /**
     * One receiver instance is kept so the same object is passed to both register and unregister.
     */
    private val mReceiver = InputMethodChangeReceiver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Register the input method change receiver
        ContextCompat.registerReceiver(
            this, mReceiver, IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED), ContextCompat.RECEIVER_EXPORTED
        )

        // While the keyboard is not enabled, the button opens the input method settings. Once it
        // is enabled, the button shows the system keyboard picker instead.
        binding.settingButton.setOnClickListener {
            if (!checkIfImeIsEnabled(this)) {
                startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
            } else {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showInputMethodPicker()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setScreen()
    }

    override fun onDestroy() {
        unregisterReceiver(mReceiver)
        super.onDestroy()
    }

    private fun setScreen() {
        // Selection is tested first, because a keyboard can only be selected once it is enabled.
        // Testing enabled first would keep showing step two.
        when {
            checkIfImeIsSelected(this) -> goOn()
            checkIfImeIsEnabled(this) -> binding.kbBody.setText(R.string.step_2_instructions)
            else -> binding.kbBody.setText(R.string.step_1_instructions)
        }
    }

    private fun goOn() {
        // When started with "fromThemes", the screen just closes and returns to its caller.
        if (intent.getBooleanExtra("fromThemes", false)) {
            finish()
            return
        }
        // A null remote setting or a null value counts as false here, so MainActivity is opened.
        if (getFirstTimePreference() && (RemoteClient.remoteAdSettings?.subscription?.value == true)) {
            val intent = Intent(this, SubscriptionActivity::class.java)
            intent.putExtra("fromPerToSus", true)
            startActivity(intent)
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // finish runs in both branches, so Back from the next screen does not return here.
        finish()
    }

    private inner class InputMethodChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The isFinishing check stops a late broadcast from calling goOn again after the
            // screen has already finished.
            if (intent.action == Intent.ACTION_INPUT_METHOD_CHANGED && !isFinishing) {
                setScreen()
            }
        }
    }
}
