/*
 * Holds one pushed message as parsed by Gson, with each property bound to the JSON key named in
 * its SerializedName annotation; nothing here validates or converts the values.
 */
package tw.com.rensatix.petpark.data

import com.google.gson.annotations.SerializedName

/**
 * Because ems and properties have no defaults, there is no no-argument constructor, so Gson may
 * leave absent keys null instead of using the empty defaults.
 */
data class Message(
    @SerializedName(value = "channel_id") val channelId: String? = "",
    @SerializedName(value = "id") val id: String? = "",
    @SerializedName(value = "campaignId") val campaignId: String? = "",
    @SerializedName(value = "collapseId") val collapseId: String? = "",
    @SerializedName(value = "title") val title: String? = "",
    @SerializedName(value = "body") val body: String? = "",
    @SerializedName(value = "image_url") val imageUrl: String? = "",
    @SerializedName(value = "ems") val ems: com.evnevo.android.booster.commons.data.Ems?,
    @SerializedName(value = "expiresAt") val expiresAt: String? = "",
    @SerializedName(value = "properties") val properties: Map<String, String>?,
    @SerializedName(value = "receivedAt") val receivedAt: String? = "",
    @SerializedName(value = "tags") val tags: List<String>? = arrayListOf(),
    @SerializedName(value = "updatedAt") val updatedAt: String? = ""
)
