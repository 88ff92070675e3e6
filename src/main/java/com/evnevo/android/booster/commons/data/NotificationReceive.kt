/*
 * Holds one notification payload as an immutable value whose JSON keys map onto properties through
 * Gson's SerializedName, and which Parcelize makes passable between Android components as a
 * Parcelable.
 */
package com.evnevo.android.booster.commons.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Absent text fields fall back to null or an empty string depending on the property; ems has no
 * default, so every Kotlin constructor call must supply it and no no-argument constructor exists.
 */
@Parcelize
data class NotificationReceive(
    @SerializedName("body")
    val body: String? = null,
    @SerializedName("targetId")
    val targetId: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("target")
    val target: String? = null,
    @SerializedName("channel_id")
    val channelId: String? = "",
    @SerializedName("ems_msg")
    val emsMsg: Boolean? = false,
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("campaignId")
    val campaignId: String? = "",
    @SerializedName("collapseId")
    val collapseId: String? = "",
    @SerializedName("image_url")
    val imageUrl: String? = "",
    @SerializedName("ems")
    val ems: String?,
    @SerializedName("expiresAt")
    val expiresAt: String? = "",
    @SerializedName("receivedAt")
    val receivedAt: String? = "",
    @SerializedName("updatedAt")
    val updatedAt: String? = "",
) : Parcelable
