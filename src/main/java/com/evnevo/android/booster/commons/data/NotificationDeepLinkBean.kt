/*
 * Holds the type, order id and reservation flag of a notification deep link, filled by the
 * companion parser from an ampersand-joined string.
 */
package com.evnevo.android.booster.commons.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationDeepLinkBean(
    var type: String? = "",
    var orderid: String? = "",
    var reservation: Boolean = false
) : Parcelable {
    companion object {
        // Parses "key=value&key=value" pairs; unknown keys are ignored.
        fun convertDeepLinkBean(link: String): NotificationDeepLinkBean {
            // Keys missing from the link keep their defaults: empty type and orderid, and
            // reservation false.
            return NotificationDeepLinkBean().apply {
                link.split("&").forEach {
                    val pair = it.split("=")
                    // Pieces without '=' are skipped, and for 'orderid=a=b' only 'a' is kept.
                    if (pair.size < 2) return@forEach
                    when (pair[0]) {
                        "type" -> {
                            this.type = pair[1]
                        }
                        "orderid" -> {
                            this.orderid = pair[1]
                        }
                        "reservation" -> {
                            // Only the exact lowercase 'true' sets the flag.
                            this.reservation = "true" == pair[1]
                        }
                    }
                }
            }
        }
    }
}
