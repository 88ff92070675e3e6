/*
 * Parcelable pair of a shipping method and address, both nullable.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryShipping(
    val method: String?,
    val address: ShippingAddress?
): Parcelable
