/*
 * Holds the ad settings that Gson maps from a JSON object, where each key names one ad slot or
 * setting and becomes a RemoteAdDetails value. A value the JSON leaves out keeps the default shown
 * here. The rest of the program reads slots by property name, so the JSON keys and the Kotlin
 * names can change independently.
 */
package hindi.chat.keyboard.remoteConfig

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * which Gson can use so that absent keys keep their defaults. The JSON key can differ from the
 * property name: "SplashBannerId" fills splashBanner. Only splashInterstitialId is a var, so it
 * alone can be reassigned after parsing. Most defaults pass true as the first argument. adTimer
 * also passes 10 as its second argument, and adColor sets only a hex color string.
 */
data class AdsRemoteConfigModel(
    @SerializedName("OpenAppId")
    val openAppId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("OpenAppSplashId")
    val openAppSplashId: RemoteAdDetails = RemoteAdDetails(false),

    @SerializedName("KeyboardBannerId")
    val keyboardBannerId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("SplashInterstitialId")
    var splashInterstitialId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("MainInterstitialId")
    val mainInterstitialId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("KeyboardItemInterstitialId")
    val keyboardItemInterstitialId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("SplashNativeId")
    val splashNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("SplashBannerId")
    val splashBanner: RemoteAdDetails = RemoteAdDetails(false),

    @SerializedName("HomeNativeId")
    val homeNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("HomeBannerId")
    val homeBannerId: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("SpeechToTextNativeId")
    val speechToTextNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("VoiceTranslatorNativeId")
    val voiceTranslatorNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("KeyboardThemesNativeId")
    val keyboardThemesNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("AddPhotoNativeId")
    val addPhotoNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("TextFontsNativeId")
    val textFontsNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("TextOnPhotoNativeId")
    val textOnPhotoNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("TextStatusNativeId")
    val textStatusNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("ImageStickerNativeId")
    val imageStickerNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("SettingsNativeId")
    val settingsNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("NotificationNativeId")
    val notificationNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("LocalizationNativeId")
    val localizationNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("ExitNativeId")
    val exitNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("Subscription")
    val subscription: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("adTimer")
    val adTimer: RemoteAdDetails = RemoteAdDetails(false, 10),

    @SerializedName("adColor")
    val adColor: RemoteAdDetails = RemoteAdDetails(adColor = "#FF9800"),
    @SerializedName("timeBasedAds")
    val timeBasedAds: RemoteAdDetails = RemoteAdDetails(false),
) {
    // Calling super here uses Any.toString, which replaces the generated data-class text with the
    // class name and a hash code, so logs show no field values.
    override fun toString(): String {
        return super.toString()
    }
}
