/*
 * Fetches the ads settings from Firebase Remote Config, parses their JSON with Gson and keeps the
 * result in remoteAdSettings, which stays null until getSplashRemoteConfig's callback has run.
 */
package hindi.chat.keyboard.remoteConfig

import android.app.Activity
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

object RemoteClient {

    // remote config key holding the ads settings as JSON (AdsRemoteConfigModel)
    private const val ADS_SETTINGS_KEY = "ads_settings"

    @get:JvmName("remoteAdSettings")
    var remoteAdSettings: AdsRemoteConfigModel? = null

    fun getRemoteAdSettings(): AdsRemoteConfigModel? = remoteAdSettings

    fun getSplashRemoteConfig(activity: Activity, onFetched: (AdsRemoteConfigModel) -> Unit) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(mapOf(ADS_SETTINGS_KEY to Gson().toJson(AdsRemoteConfigModel())))
        // Tying the listener to the activity removes it if the activity stops before the fetch
        // completes, and then neither the cache nor onFetched is updated.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
            if (!task.isSuccessful) Log.e("RemoteClient", "fetch failed, using defaults: ${task.exception?.message}")
            // Malformed JSON throws and an empty string parses to null; both end in a default
            // model.
            val settings = try {
                Gson().fromJson(remoteConfig.getString(ADS_SETTINGS_KEY), AdsRemoteConfigModel::class.java)
            } catch (e: Exception) {
                null
            } ?: AdsRemoteConfigModel()
            remoteAdSettings = settings
            onFetched(settings)
        }
    }
}
