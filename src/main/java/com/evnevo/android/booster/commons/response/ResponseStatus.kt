package com.evnevo.android.booster.commons.response

/**
 * The status part of a DataWrapper response; code 0 is success.
 */
data class ResponseStatus(
    val code: Int? = null
)
