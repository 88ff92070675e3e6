package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One step of a shipment's tracking history. */
@Parcelize
data class DeliveryHistory(
    val status: String? = "",
    val time: String? = "",
) : Parcelable
