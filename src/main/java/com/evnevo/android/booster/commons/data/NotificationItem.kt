package com.evnevo.android.booster.commons.data

import android.os.Parcelable
import k9.JsonName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null. The JSON key pushFrom is stored in the property named from.
 */
@Parcelize
data class NotificationItem(
    @JsonName("content") var content: String? = null,
    @JsonName("id") var id: String? = null,
    @JsonName("isRead") var isRead: Int? = null,
    @JsonName("pushTime") var pushTime: String? = null,
    @JsonName("target") var target: String? = null,
    @JsonName("title") var title: String? = null,
    @JsonName("pushFrom") var from: String? = null,
    @JsonName("type") var type: Int? = null
) : Parcelable
