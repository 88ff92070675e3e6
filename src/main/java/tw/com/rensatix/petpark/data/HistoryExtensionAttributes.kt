/*
 * Parcelable holder of shipping assignments and store info, where the list, each entry in it and
 * the store info may all be null.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryExtensionAttributes(
    val shipping_assignments: List<HistoryShippingAssignment?>?,
    val seveneleven_store_info: SevenElevenStoreInfo?
): Parcelable
