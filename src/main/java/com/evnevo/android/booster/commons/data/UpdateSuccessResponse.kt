package com.evnevo.android.booster.commons.data

/** Reply of the message service's update calls; code 200 = ok. */
data class UpdateSuccessResponse(
    val code: Int? = null,
    val message: String? = null,
)
