/*
 * Parcelable wrapper around one nullable HistoryShipping, so readers must check it for null first.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryShippingAssignment(
    val shipping: HistoryShipping?
): Parcelable
