package tw.com.rensatix.petpark.data

import k9.JsonName

/**
 * Keys mix snake_case and camelCase exactly as each JsonName gives them; ems and properties have
 * no default, so every caller must pass them, even as null.
 */
data class Message(
    @JsonName(value = "channel_id") val channelId: String? = "",
    @JsonName(value = "id") val id: String? = "",
    @JsonName(value = "campaignId") val campaignId: String? = "",
    @JsonName(value = "collapseId") val collapseId: String? = "",
    @JsonName(value = "title") val title: String? = "",
    @JsonName(value = "body") val body: String? = "",
    @JsonName(value = "image_url") val imageUrl: String? = "",
    @JsonName(value = "ems") val ems: EmsData?,
    @JsonName(value = "expiresAt") val expiresAt: String? = "",
    @JsonName(value = "properties") val properties: Map<String, String>?,
    @JsonName(value = "receivedAt") val receivedAt: String? = "",
    @JsonName(value = "tags") val tags: List<String>? = arrayListOf(),
    @JsonName(value = "updatedAt") val updatedAt: String? = ""
)
