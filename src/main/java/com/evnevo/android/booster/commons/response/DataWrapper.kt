/*
 * Pairs a payload with its response status; a null status, or any code other than 0, counts as
 * unsuccessful.
 */
package com.evnevo.android.booster.commons.response

data class DataWrapper<T>(val status: ResponseStatus?, val data: T) {
    val isSuccessful: Boolean
        get() = status?.code == CODE_STATUS_OK

    companion object {
        const val CODE_STATUS_OK = 0
        const val TOKEN_TIME_OUT_CODE = 401
        const val CODE_STATUS_UNDEFINE = "undefine"
    }
}
