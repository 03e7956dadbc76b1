/*
 * Every field has a default, so Gson, using the no-argument constructor, leaves absent JSON fields
 * at them.
 */
package hindi.chat.keyboard.remoteConfig

import com.google.gson.annotations.SerializedName

data class RemoteAdDetails(
    @SerializedName("value")
    val value: Boolean = false,

    @SerializedName("adTime")
    val adTime: Long = 0,

    @SerializedName("adColor")
    val adColor: String = "",
)
