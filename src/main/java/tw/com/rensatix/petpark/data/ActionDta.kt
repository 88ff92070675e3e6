/*
 * Describes one action decoded from JSON by Gson's SerializedName keys, carrying a free-form
 * payload map of string keys to arbitrary values.
 */
package tw.com.rensatix.petpark.data

import com.google.gson.annotations.SerializedName

data class ActionDta(
    @SerializedName("id") val id: String? = "",
    @SerializedName("index") val index: Int? = 0,
    @SerializedName("name") val name: String? = "",
    @SerializedName("payload") val payload: Map<String, Any>?,
    @SerializedName("title") val title: String? = "",
    @SerializedName("type") val type: String? = ""
)
