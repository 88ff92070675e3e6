/*
 * Wraps one NotificationReceive item, with no Gson annotations or parcel support.
 */
package com.evnevo.android.booster.commons.data

data class NewOrderReceive(
    val item: NotificationReceive
)
