/*
 * Mutable response holder whose fields all have defaults except the generic data payload.
 */
package com.evnevo.android.booster.commons.response

data class Res<T>(
        var code: Int? = 0,
        var msg: String? = "",
        var methodCode: String? = "",
        var data: T,
        var s1: String? = ""
)
