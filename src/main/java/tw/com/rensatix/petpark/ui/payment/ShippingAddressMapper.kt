/*
 * Turns a loaded order list into a selected shipping address. It uses only the first order and its
 * first shipping assignment. The method that receives the address is published through storeInfo.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.data.Region
import tw.com.rensatix.petpark.data.ShippingMethodItem

class ShippingAddressMapper(private val shipping: ShippingMethodItem?, private val fragment: CheckOutFragment) : Function1<List<OrderBean>?, Unit> {
    override fun invoke(list: List<OrderBean>?) {
        val order = list
        if (order != null && order.isNotEmpty()) {
            val orderBean = order.firstOrNull()
            val orderAddress = orderBean?.extensionAttributes?.shippingAssignments?.firstOrNull()?.shipping?.address
            // Postcode is parsed to Int for both fields, so a non-numeric postcode yields null
            // there. Null street lines are dropped.
            val addressBean = AddressBean(orderAddress?.city, orderAddress?.countryId, order.firstOrNull()?.customerId, null, null, orderAddress?.firstname, null, null, orderAddress?.postcode, Region(orderAddress?.region, null, orderAddress?.postcode?.toIntOrNull()), orderAddress?.postcode?.toIntOrNull(), orderAddress?.street?.filterNotNull()?.toMutableList(), orderAddress?.telephone, orderBean?.extensionAttributes?.sevenelevenStoreInfo?.pickup_store_id, orderBean?.extensionAttributes?.sevenelevenStoreInfo?.pickup_store_name)
            // The address goes to the method the order was shipped with (e.g. "flatrate_flatrate"),
            // else to the given one.
            val method = orderBean?.extensionAttributes?.shippingAssignments?.firstOrNull()?.shipping?.method
            // The first item in viewModel.items order wins. The "_" suffix means carrier "flat"
            // does not match "flatrate_flatrate". A null method always falls back to shipping.
            val target = fragment.viewModel.items.firstOrNull { method != null && method.startsWith(it.carrier_code + "_") } ?: shipping
            target?.selectedAddress = addressBean
            target?.address = mutableListOf(addressBean)
            // Posts target even when it is null, which clears storeInfo.
            fragment.viewModel.storeInfo.value = target
        }
        // Runs whether or not the list was null or empty, so the dialog always closes.
        fragment.dismissWaitDialog()
    }
}
