/*
 * Chooses which screen follows the splash.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import com.brivolia.voicetyping.keyboard.speechtotext.helper.openActivity
import com.brivolia.voicetyping.keyboard.speechtotext.utils.getFirstTimePreference

internal class SplashActivityOpenNextScreen(
    private val activity: SplashActivity
) : () -> Unit {
    override fun invoke() {
        // Main opens when permissions are held or the preference is false; permissions are checked
        // first, so the preference is read only when they are missing.
        if (with(activity) { hasPermissions() } || !activity.getFirstTimePreference()) {
            activity.navigateToMain()
        } else {
            activity.openActivity(PermissionActivity::class.java)
        }
    }
}
