package hindi.chat.keyboard.util

/**
 * Process-wide holder; it starts false, so interstitials stay off until something sets it.
 */
object AospCon {
    // set when the remote config allows the app-open ad; the interstitials show only then
    var adsEnabled: Boolean = false
}
