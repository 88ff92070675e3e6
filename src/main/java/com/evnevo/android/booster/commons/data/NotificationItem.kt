/*
 * Holds one notification as Gson maps it from JSON and lets it travel as a Parcelable, with every
 * field nullable and mutable.
 */
package com.evnevo.android.booster.commons.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationItem(
    @SerializedName("content") var content: String? = null,
    @SerializedName("id") var id: String? = null,
    @SerializedName("isRead") var isRead: Int? = null,
    @SerializedName("pushTime") var pushTime: String? = null,
    @SerializedName("target") var target: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("pushFrom") var from: String? = null,
    @SerializedName("type") var type: Int? = null
) : Parcelable
