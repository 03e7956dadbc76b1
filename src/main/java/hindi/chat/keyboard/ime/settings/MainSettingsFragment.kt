package hindi.chat.keyboard.ime.settings

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.fragment.app.Fragment
import hindi.chat.keyboard.R
import hindi.chat.keyboard.helper.isPurchased
import hindi.chat.keyboard.ime.core.Preferences

// The keyboard's settings page: the keyboard font the keyboard reads from Preferences
class MainSettingsFragment : Fragment(R.layout.main_settings_fragment) {
    private val prefs: Preferences get() = Preferences.default()

    // the keyboard's fonts in the order of the fonts screen; the last four are premium
    private val fontNames = listOf("default", "bold", "italic", "circle", "script", "gothic", "double", "wide")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fonts = if (requireContext().isPurchased()) fontNames else fontNames.take(4)
        val spinner = view.findViewById<Spinner>(R.id.leftSpinner)
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, fonts)
        spinner.setSelection(fonts.indexOf(prefs.fonts.fontName).coerceAtLeast(0))
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                if (prefs.fonts.fontName == fonts[position] || (prefs.fonts.fontName.isEmpty() && position == 0)) return
                prefs.fonts.fontName = fonts[position]
                prefs.myApplicationPrefs.radioBtnPosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
