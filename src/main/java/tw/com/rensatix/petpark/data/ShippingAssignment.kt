/*
 * Pairs an item list with shipping details for passing in a Parcel and for Gson mapping by the
 * serialized keys.
 */
package tw.com.rensatix.petpark.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShippingAssignment(
    @SerializedName("items")
    val items: List<ItemXX>? = listOf(),
    @SerializedName("shipping")
    val shipping: Shipping? = Shipping()
): Parcelable
