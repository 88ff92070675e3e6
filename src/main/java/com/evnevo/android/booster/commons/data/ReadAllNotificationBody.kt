package com.evnevo.android.booster.commons.data

import android.os.Parcelable
import json.JsonName
import kotlinx.parcelize.Parcelize

/**
 * Both fields default to null when the caller omits them.
 */
@Parcelize
data class ReadAllNotificationBody(@JsonName("mobile") val mobile: String? = null,
    @JsonName("type") val type: Int? = null): Parcelable
