package com.evnevo.android.booster.commons.data

/** Reply of APPMessageNoReadCount: data is the number of unread messages; code 200 = ok. */
data class UnReadMessageResponse(
    val code: Int? = null,
    val message: String? = null,
    val data: Int? = null,
)
