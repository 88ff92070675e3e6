/*
 * Navigation directions from checkout to the shipping method screen. The action id names the
 * destination, and the arguments bundle carries the online flag plus two optional shipping method
 * items. A new bundle is built each time arguments is read.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ShippingMethodItem

data class CheckOutToShippingMethodAction(
    val fromOnline: Boolean,
    val selectedShippingMethod: ShippingMethodItem?,
    val storeShippingMethod: ShippingMethodItem?
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_checkOutFragment_to_shippingMethodFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("fromOnline", this.fromOnline)
            // The class check picks Parcelable or Serializable storage for the item type. If the
            // type were neither, this key would be left out of the bundle entirely. A null item is
            // still written under its key.
            if (Parcelable::class.java.isAssignableFrom(ShippingMethodItem::class.java)) {
                result.putParcelable("selectedShippingMethod", this.selectedShippingMethod as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ShippingMethodItem::class.java)) {
                result.putSerializable("selectedShippingMethod", this.selectedShippingMethod as Serializable?)
            }
            // The same choice is made separately for the store item, so each key is written on its
            // own.
            if (Parcelable::class.java.isAssignableFrom(ShippingMethodItem::class.java)) {
                result.putParcelable("storeShippingMethod", this.storeShippingMethod as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ShippingMethodItem::class.java)) {
                result.putSerializable("storeShippingMethod", this.storeShippingMethod as Serializable?)
            }
            return result
        }
}
