/*
 * Pairs a mobile string with an integer type as a Gson-mapped Parcelable; either field may be left
 * null.
 */
package com.evnevo.android.booster.commons.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReadAllNotificationBody(@SerializedName("mobile") val mobile: String? = null,
    @SerializedName("type") val type: Int? = null): Parcelable
