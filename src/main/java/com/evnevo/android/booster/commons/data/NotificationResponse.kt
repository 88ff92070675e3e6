package com.evnevo.android.booster.commons.data

import android.os.Parcelable
import json.JsonName
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so check code and data before use.
 */
@Parcelize
data class NotificationResponse(
    @JsonName("code")
    val code: Int? = null,
    @JsonName("data")
    val data: NotificationData? = null,
    @JsonName("message")
    val message: String? = null,
    @JsonName("timestamp")
    val timestamp: String? = null
): Parcelable
