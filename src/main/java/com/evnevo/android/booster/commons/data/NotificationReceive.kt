package com.evnevo.android.booster.commons.data

import android.os.Parcelable
import json.JsonName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so it can be passed in an Intent or Bundle. Defaults differ: some strings default to
 * null, others to empty, emsMsg to false; ems alone has no default and must be given.
 */
@Parcelize
data class NotificationReceive(
    @JsonName("body")
    val body: String? = null,
    @JsonName("targetId")
    val targetId: String? = null,
    @JsonName("title")
    val title: String? = null,
    @JsonName("type")
    val type: String? = null,
    @JsonName("target")
    val target: String? = null,
    @JsonName("channel_id")
    val channelId: String? = "",
    @JsonName("ems_msg")
    val emsMsg: Boolean? = false,
    @JsonName("id")
    val id: String? = "",
    @JsonName("campaignId")
    val campaignId: String? = "",
    @JsonName("collapseId")
    val collapseId: String? = "",
    @JsonName("image_url")
    val imageUrl: String? = "",
    @JsonName("ems")
    val ems: String?,
    @JsonName("expiresAt")
    val expiresAt: String? = "",
    @JsonName("receivedAt")
    val receivedAt: String? = "",
    @JsonName("updatedAt")
    val updatedAt: String? = "",
) : Parcelable
