package listener

import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.ShippingMethodItem

/**
 * The shipping-method list's "modify address" tap (ShippingMethodAdapter, modify_iv of an address
 * or store row): the method the row belongs to, the address and its position.
 */
interface PickUpErrorCallback {
    fun onModifyAddressClick(item: ShippingMethodItem?, address: AddressBean, position: Int)
}
