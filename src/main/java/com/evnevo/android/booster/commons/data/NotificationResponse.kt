/*
 * Wraps a reply made of a numeric code, a message, a timestamp and a NotificationData payload, all
 * nullable and null by default.
 */
package com.evnevo.android.booster.commons.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationResponse(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("data")
    val data: NotificationData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null
): Parcelable
