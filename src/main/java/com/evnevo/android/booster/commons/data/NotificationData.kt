package com.evnevo.android.booster.commons.data

import android.os.Parcelable
import k9.JsonName
import kotlinx.parcelize.Parcelize

/**
 * Defaults differ: totalCount starts at 0, while items starts as null rather than an empty list.
 */
@Parcelize
data class NotificationData(
    @JsonName("totalCount") val totalCount: Int? = 0,
    @JsonName("items") val items: List<NotificationItem>? = null
) : Parcelable
