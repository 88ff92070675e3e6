package com.evnevo.android.booster.commons.data

/** Body of api/APPMessage/IsRead: the message ids to mark read for this mobile number. */
data class UpdateNotificationStatusBody(
    val ids: List<Int>? = null,
    val mobile: String? = null,
)
