/*
 * When an address is chosen, replaces the item's address list with only that address and marks it
 * selected. It then notifies the adapter that the row at position changed, passing payload 1.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.ShippingMethodItem

class ShippingAddressSelectedLambda(
    private val item: ShippingMethodItem,
    private val fragment: ShippingMethodFragment,
    private val position: Int
) : Function1<AddressBean, Unit> {
    override fun invoke(addressBean: AddressBean) {
        item.address = mutableListOf(addressBean)
        item.selectedAddress = addressBean
        fragment.adapter.notifyItemChanged(position, 1)
    }
}
