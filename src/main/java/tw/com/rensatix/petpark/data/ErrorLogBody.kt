/*
 * Describes one failed request for Gson to serialize, writing each property under a JSON key
 * identical to its name.
 */
package tw.com.rensatix.petpark.data

import com.google.gson.annotations.SerializedName

/**
 * Strings default to empty and responseCode to 200, so an unset code reads as success; Gson omits
 * only fields explicitly set to null.
 */
data class ErrorLogBody
    (
        @SerializedName("clientIP") var clientIP: String? = "",
        @SerializedName("endpoint") var endpoint: String? = "",
        @SerializedName("errorMessage") var errorMessage: String? = "",
        @SerializedName("executionTime") var executionTime: String? = "",
        @SerializedName("requestBody") var requestBody: String? = "",
        @SerializedName("responseBody") var responseBody: String? = "",
        @SerializedName("responseCode") var responseCode: Int? = 200,
        @SerializedName("timestamp") var timestamp: String? = "",
        @SerializedName("userAgent") var userAgent: String? = "",
        @SerializedName("userId") var userId: String? = ""
        )
