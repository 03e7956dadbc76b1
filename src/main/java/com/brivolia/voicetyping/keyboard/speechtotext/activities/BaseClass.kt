/*
 * Applies a saved language choice to every subclass's context and drives a flexible in-app update
 * through the Play Core update manager. attachBaseContext wraps the context in the stored locale
 * before the activity is built. onCreate creates the manager and registers the install listener,
 * and onDestroy removes it. A subclass must call checkUpdate with a view, because the snackbar for
 * a downloaded update needs that view as its parent. Both the listener and onResume show the
 * snackbar only after that view is stored.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.activities

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.brivolia.voicetyping.keyboard.speechtotext.R
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocaleManager
import com.brivolia.voicetyping.keyboard.speechtotext.applocalization.LocalePrefHelper
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

open class BaseClass : AppCompatActivity() {


    override fun attachBaseContext(newBase: Context) {
        LocalePrefHelper.init(newBase)
        // LocalePrefHelper is initialised first because getPreferences is read right away, before
        // onCreate. If no language was saved, "en" is used.
        val currentLanguageCode =
            LocalePrefHelper.getPreferences().getString("SELECTED_LANGUAGE", "en") as String
        super.attachBaseContext(LocaleManager.setLocale(newBase, currentLanguageCode))
    }


    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Passed to startUpdateFlowForResult as the request code for the update flow.
     */
    private var MY_REQUEST_CODE = 100
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager?.registerListener(listener)
    }

    fun checkUpdate(parent: View) {


        // Stored so the listener and onResume can anchor the snackbar. Until this runs, a finished
        // download shows no prompt.
        mainParent = parent


        val appUpdateInfoTask = appUpdateManager?.getAppUpdateInfo()
        Log.d("TAG", "Checking for updates")
        // The update flow starts only when an update is available and the flexible type is
        // allowed. Otherwise the code only logs.
        appUpdateInfoTask?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                Log.d("TAG", "Update available")
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    MY_REQUEST_CODE
                )
            } else {
                Log.d("TAG", "No Update available")
            }
        }


    }

    /**
     * Acts only when the install status becomes DOWNLOADED.
     */
    private val listener =

        InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                Log.d("TAG", "An update has been downloaded")
                mainParent?.let { showSnackBarForCompleteUpdate(it) }
            }
        }

    private var mainParent: View? = null
    private fun showSnackBarForCompleteUpdate(parent: View) {
        val snackbar: Snackbar?
        snackbar = Snackbar.make(
            parent,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        );
        // completeUpdate installs the downloaded update and restarts the app.
        snackbar.setAction("RESTART") { view: View? -> appUpdateManager?.completeUpdate() }
        snackbar.setActionTextColor(
            ResourcesCompat.getColor(resources, R.color.colorPrimary, theme)
        );
        snackbar.show()
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate.
        appUpdateManager?.unregisterListener(listener)
    }

    override fun onResume() {
        super.onResume()
        // Prompts again on each resume while a downloaded update is still not installed.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { info ->
            if (info.installStatus() == InstallStatus.DOWNLOADED) {

                mainParent?.let { showSnackBarForCompleteUpdate(it) }
            }
        }
    }


}
