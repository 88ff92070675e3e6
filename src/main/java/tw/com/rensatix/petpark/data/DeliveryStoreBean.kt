package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The store a delivery-type shipping method is served from. */
@Parcelize
data class DeliveryStoreBean(
    val store_num: String? = "",
    val store_name: String? = "",
) : Parcelable
