package tw.com.rensatix.petpark.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The shipping totals of an order's shipping assignment. */
@Parcelize
data class Total(
    val base_shipping_amount: Int? = null,
    val shipping_amount: Int? = null,
    val shipping_incl_tax: Int? = null,
) : Parcelable
