/*
 * Navigation arguments for the return-detail screen, holding the parent order and the selected
 * return item read from a Bundle. fromBundle requires both keys to be present but accepts null
 * values under them.
 */
package tw.com.rensatix.petpark.ui.record.order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.bridge2.CommonHelpers
import java.io.Serializable
import tw.com.rensatix.petpark.data.Item
import tw.com.rensatix.petpark.data.OrderBean

/** parentOrder is stored under "orderBean", detailOrder (the return request) under "returnItem". */
data class ReturnDetailFragmentArgs(
    val parentOrder: OrderBean?,
    val detailOrder: Item?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReturnDetailFragmentArgs {
            val orderBean: OrderBean?
            if (!CommonHelpers.hasBundleKey(bundle, "bundle", ReturnDetailFragmentArgs::class.java, "orderBean")) {
                throw IllegalArgumentException("Required argument \"orderBean\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(OrderBean::class.java) || Serializable::class.java.isAssignableFrom(OrderBean::class.java)) {
                orderBean = bundle.get("orderBean") as OrderBean?
            } else {
                throw UnsupportedOperationException(OrderBean::class.java.name.plus(" must implement Parcelable or Serializable or must be an Enum."))
            }
            val returnItem: Item?
            if (!bundle.containsKey("returnItem")) {
                throw IllegalArgumentException("Required argument \"returnItem\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(Item::class.java) || Serializable::class.java.isAssignableFrom(Item::class.java)) {
                returnItem = bundle.get("returnItem") as Item?
            } else {
                throw UnsupportedOperationException(Item::class.java.name.plus(" must implement Parcelable or Serializable or must be an Enum."))
            }
            return ReturnDetailFragmentArgs(orderBean, returnItem)
        }
    }

    override fun toString(): String {
        // The printed name and field labels use the bundle keys, not the property names.
        return "OrderRecord4ReturnDetailFragmentArgs(orderBean=$parentOrder, returnItem=$detailOrder)"
    }
}
