/*
 * Parcelable shipment record whose ShipProvider and ShipNumber may be null but default to empty
 * strings, while History defaults to an empty list.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class History(
    val ShipProvider: String? = "",
    val ShipNumber: String? = "",
    val History: List<DeliveryHistory> = arrayListOf(),
): Parcelable
