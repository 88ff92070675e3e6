/*
 * Holds a Gson-mapped page of notifications, a total count and a nullable item list, passable as a
 * Parcelable.
 */
package com.evnevo.android.booster.commons.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationData(
    @SerializedName("totalCount") val totalCount: Int? = 0,
    @SerializedName("items") val items: List<NotificationItem>? = null
) : Parcelable
