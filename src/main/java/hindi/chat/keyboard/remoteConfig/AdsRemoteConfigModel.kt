package hindi.chat.keyboard.remoteConfig

import com.google.gson.annotations.SerializedName

data class AdsRemoteConfigModel(
    @SerializedName("OpenAppId")
    val OpenAppId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("OpenAppSplashId")
    val OpenAppSplashId: RemoteAdDetails = RemoteAdDetails(false),

    @SerializedName("KeyboardBannerId")
    val KeyboardBannerId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("SplashInterstitialId")
    var SplashInterstitialId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("MainInterstitialId")
    val MainInterstitialId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("KeyboardItemInterstitialId")
    val KeyboardItemInterstitialId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("SplashNativeId")
    val SplashNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("SplashBannerId")
    val SplashBanner: RemoteAdDetails = RemoteAdDetails(false),

    @SerializedName("HomeNativeId")
    val HomeNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("HomeBannerId")
    val HomeBannerId: RemoteAdDetails = RemoteAdDetails(false),
    @SerializedName("SpeechToTextNativeId")
    val SpeechToTextNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("VoiceTranslatorNativeId")
    val VoiceTranslatorNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("KeyboardThemesNativeId")
    val KeyboardThemesNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("AddPhotoNativeId")
    val AddPhotoNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("TextFontsNativeId")
    val TextFontsNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("TextOnPhotoNativeId")
    val TextOnPhotoNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("TextStatusNativeId")
    val TextStatusNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("ImageStickerNativeId")
    val ImageStickerNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("SettingsNativeId")
    val SettingsNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("NotificationNativeId")
    val NotificationNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("LocalizationNativeId")
    val localizationNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("ExitNativeId")
    val exitNativeId: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("Subscription")
    val Subscription: RemoteAdDetails = RemoteAdDetails(true),

    @SerializedName("adTimer")
    val adTimer: RemoteAdDetails = RemoteAdDetails(false, 10),

    @SerializedName("adColor")
    val adColor: RemoteAdDetails = RemoteAdDetails(adColorCode = "#FF9800"),
    @SerializedName("timeBasedAds")
    val timeBasedAds: RemoteAdDetails = RemoteAdDetails(false),
) {
    override fun toString(): String {
        return super.toString()
    }
}
