package tw.com.rensatix.petpark.data

import android.os.Parcelable
import k9.b_2
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingAssignment(
    @b_2("items")
    val items: List<ItemXX>? = listOf(),
    @b_2("shipping")
    val shipping: Shipping? = Shipping()
): Parcelable
