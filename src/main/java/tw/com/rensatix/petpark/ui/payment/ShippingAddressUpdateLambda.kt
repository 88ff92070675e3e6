package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.ShippingMethodItem
import tw.com.rensatix.petpark.ui.payment.adapter.ShippingMethodAdapter

/**
 * Replaces the item's addresses with the chosen one and marks it selected.
 */
class ShippingAddressUpdateLambda(private val item: ShippingMethodItem, private val adapter: ShippingMethodAdapter, private val position: Int) : Function1<AddressBean, Unit> {
    override fun invoke(it: AddressBean) {
        item.address = mutableListOf(it)
        item.selectedAddress = it
        // The payload 1 lets the adapter do a partial rebind of that row instead of a full one.
        adapter.notifyItemChanged(position, 1)
    }
}
