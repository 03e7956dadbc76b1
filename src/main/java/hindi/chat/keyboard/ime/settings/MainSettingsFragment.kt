/*
 * Shows the usable font names in a spinner and stores a newly picked name, with its position, in
 * the shared Preferences the keyboard reads.
 */
package hindi.chat.keyboard.ime.settings

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.brivolia.voicetyping.keyboard.speechtotext.repository.ThemeRepository
import hindi.chat.keyboard.R
import hindi.chat.keyboard.helper.isPurchased
import hindi.chat.keyboard.ime.core.Preferences
import org.koin.android.ext.android.get

// The keyboard's settings page: the keyboard font the keyboard reads from Preferences
class MainSettingsFragment : Fragment(R.layout.main_settings_fragment) {
    private val prefs: Preferences get() = Preferences.default()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the fonts the app ships (those of the fonts screen); premium ones only once purchased
        val fonts = get<ThemeRepository>().getFontList()
            .filter { !it.isPremium || requireContext().isPurchased() }.map { it.jsonName }
        val spinner = view.findViewById<Spinner>(R.id.leftSpinner)
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, fonts)
        // indexOf gives -1 for an empty or unlisted stored name; clamping to 0 starts the spinner
        // on the first font.
        spinner.setSelection(fonts.indexOf(prefs.fonts.fontName).coerceAtLeast(0))
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // The spinner also reports its initial selection after layout; this check keeps
                // that report from writing, and an empty stored name at position 0 counts as
                // unchanged, so nothing is stored until another font is picked.
                if (prefs.fonts.fontName == fonts[position] || (prefs.fonts.fontName.isEmpty() && position == 0)) return
                prefs.fonts.fontName = fonts[position]
                prefs.myApplicationPrefs.radioBtnPosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
