/*
 * Keyboard panel that opens the app's feature screens, wiring six LinearLayout rows to launches by
 * class name once the view is attached to a window. At construction it registers with the
 * FlorisBoard instance, if there is one, as an event listener. Each row's click passes through
 * handleMultipleClick and then calls startNewActivityTask. That method reads a preference flag and
 * either routes through a splash screen or opens the target directly, always launching from
 * FlorisBoard's theme context. A MicEventListener can be stored, held only weakly.
 */
package hindi.chat.keyboard.ime.tools

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import hindi.chat.keyboard.R
import hindi.chat.keyboard.ime.core.FlorisBoard
import hindi.chat.keyboard.ime.core.Preferences
import hindi.chat.keyboard.util.handleMultipleClick
import java.lang.ref.WeakReference

/**
 * Tools menu that opens the app's feature screens from the keyboard.
 */
@SuppressLint("ClickableViewAccessibility")
class ToolsMenuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes), FlorisBoard.EventListener {
    /**
     * Captured once at construction and may be null; when null, init registers nothing.
     */
    private val florisboard = FlorisBoard.getInstanceOrNull()
    /**
     * A getter, so Preferences.default() is read again on every access instead of being cached.
     */
    private val prefs: Preferences get() = Preferences.default()
    /**
     * Weak, so this view does not keep the listener alive; it stays null until setEventListener is
     * called.
     */
    private var eventListener: WeakReference<MicEventListener>? = null

    init {
        florisboard?.addEventListener(this)
    }

    override fun onApplyThemeAttributes() {
    }


    /**
     * The rows are looked up here rather than in init so the child views exist; each of the six
     * ids must be present, or setOnClickListener is called on null and throws. A later reattach
     * replaces the listeners instead of adding more.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        onApplyThemeAttributes()
        findViewById<LinearLayout>(R.id.dictionary_kb).setOnClickListener {
            // Every row follows this pattern: a true result lets the launch go ahead, and the
            // second argument is the tag passed on as an intent extra.
            if (handleMultipleClick()) {
                startNewActivityTask(
                    "com.BengaliKeyboard.easytyping.dictionary.DictionaryActivity",
                    "fromDictionaryKeyboard"
                )
            }
        }
        findViewById<LinearLayout>(R.id.chat_translation_kb).setOnClickListener {
            if (handleMultipleClick()) {
                startNewActivityTask(
                    "com.BengaliKeyboard.easytyping.speakAndTranslate.ActivitySpeakTranslator",
                    "fromTranslationKeyboard"
                )
            }
        }
        findViewById<LinearLayout>(R.id.text_translator_kb).setOnClickListener {
            if (handleMultipleClick()) {
                startNewActivityTask(
                    "com.BengaliKeyboard.easytyping.activities.TextTranslatorActivity",
                    "fromTextTransKeyboard"
                )
            }
        }
        findViewById<LinearLayout>(R.id.speechToText_kb).setOnClickListener {
            if (handleMultipleClick()) {
                startNewActivityTask(
                    "com.BengaliKeyboard.easytyping.activities.CreatingNotesActivity",
                    "fromSpeechTextKeyboard"
                )
            }
        }
        findViewById<LinearLayout>(R.id.spellChecker_kb).setOnClickListener {
            if (handleMultipleClick()) {
                startNewActivityTask(
                    "com.BengaliKeyboard.easytyping.spellchecker.SpellCheckerActivityNew",
                    "fromSpellCheckKeyboard"
                )
            }
        }
        findViewById<LinearLayout>(R.id.cameraTranslator_kb).setOnClickListener {
            if (handleMultipleClick()) {
                startNewActivityTask(
                    "com.BengaliKeyboard.easytyping.activities.CameraTranslatorActivity",
                    "fromCameraTransKeyboard"
                )

            }
        }

    }

    /**
     * Replaces any listener stored earlier.
     */
    fun setEventListener(listener: MicEventListener) {
        eventListener = WeakReference(listener)
    }

    interface MicEventListener {
        fun onToolsBackClick()
    }


    /**
     * Class.forName throws ClassNotFoundException at click time if the name does not resolve in
     * this app. Both branches add FLAG_ACTIVITY_NEW_TASK, which Android requires when the starting
     * context is not an Activity.
     */
    private fun startNewActivityTask(otherScreen: String, putExtraValue: String) {
        // When true, otherScreen is ignored. For example, the dictionary row sends only
        // "fromDictionaryKeyboard" to the splash screen, which must work out the destination from
        // that tag.
        if (prefs.myApplicationPrefs.appObserverCustom) {
            // go through the splash activity first, which then decides where to go
            val splashIntent = Intent(
                florisboard?.getThemeContext(), Class.forName(
                    "com.BengaliKeyboard.easytyping.activities.SplashActivity"
                )
            )
            // The key here is "fromKeyboard", but the direct path uses "fromKb", so receivers must
            // check the key that matches the path taken.
            splashIntent.putExtra("fromKeyboard", putExtraValue)
            // CLEAR_TOP finishes any activities above an existing splash instance in its task,
            // instead of stacking a new one on top.
            splashIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            florisboard?.getThemeContext()?.startActivity(splashIntent)

        } else {
            // navigate to the target activity directly, resolved by its class name
            val intent = Intent(
                florisboard?.getThemeContext(), Class.forName(otherScreen)
            )
            // Only NEW_TASK here, so an existing instance of the target is not cleared to the top.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("fromKb", putExtraValue)
            florisboard?.getThemeContext()?.startActivity(intent)

        }
    }

}
