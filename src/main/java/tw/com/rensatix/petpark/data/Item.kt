/*
 * Carries one return request, with its comments and returned items, as a parcelable record, and
 * derives a display status from it.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Item(
    val comments: List<Comment>,
    val customer_custom_email: String? = "",
    val customer_id: Int? = 0,
    val date_requested: String? = "",
    val entity_id: Int? = 0,
    val increment_id: String? = "",
    val items: List<ReturnItem>,
    val order_id: Int? = 0,
    val order_increment_id: String? = "",
    val status: String? = "",
    val store_id: Int? = 0
) : Parcelable {
    /**
     * Strips spaces and uppercases status ("on hold" becomes ONHOLD) to match an RMAStatus name;
     * no match or null yields an empty string.
     */
    val statusName: String get() {
        return runCatching {
            RMAStatus.valueOf(
                (status?.replace(" ", "") ?: "").uppercase()
            ).value
        }.getOrDefault("") ?: ""
    }
}
