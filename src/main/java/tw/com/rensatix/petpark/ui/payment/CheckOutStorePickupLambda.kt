/*
 * Fills the store pickup item of the checkout view model from a previous order's shipping data.
 * The item is the first view model entry whose method_code equals "sevenelevenstoredelivery",
 * ignoring case. If the order's first shipping assignment uses a method containing that code and
 * has a non-empty store id and name, an AddressBean is built from the shipping address and the
 * store. It is set on the item, the item is published through storeInfo, and the wait dialog is
 * dismissed. Otherwise CheckOutFragment.queryLastOrder runs with the code and the item.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.HistoryShippingMethod
import tw.com.rensatix.petpark.data.Region

class CheckOutStorePickupLambda(
    private val code: String,
    private val fragment: CheckOutFragment
) : (HistoryShippingMethod?) -> Unit {
    override fun invoke(p1: HistoryShippingMethod?) {
        val method = p1
        // This is null when no entry matches; the writes to it are then skipped, but storeInfo is
        // still set to null.
        val item = fragment.viewModel.items.firstOrNull { it.method_code.equals("sevenelevenstoredelivery", ignoreCase = true) }
        // The contains check below is case-sensitive, unlike the method_code match above.
        val shippingMethodCode = method?.extension_attributes?.shipping_assignments?.firstOrNull()?.shipping?.method
        // Reuse the store of the previous order when it has one, otherwise look it up.
        if (shippingMethodCode != null && shippingMethodCode.contains("sevenelevenstoredelivery") &&
            method!!.extension_attributes.seveneleven_store_info != null &&
            method.extension_attributes.seveneleven_store_info.pickup_store_id.isNotEmpty() &&
            method.extension_attributes.seveneleven_store_info.pickup_store_name.isNotEmpty()
        ) {
            val searchedAddress = method.extension_attributes.shipping_assignments.firstOrNull()?.shipping?.address
            val address = AddressBean(
                city = searchedAddress?.city,
                country_id = searchedAddress?.country_id,
                customer_id = searchedAddress?.customer_id,
                firstname = searchedAddress?.firstname,
                id = searchedAddress?.id,
                postcode = searchedAddress?.postcode,
                region = Region(searchedAddress?.region, regionId = searchedAddress?.postcode?.toIntOrNull()),
                region_id = searchedAddress?.postcode?.toIntOrNull(),
                street = searchedAddress?.street?.toMutableList(),
                telephone = searchedAddress?.telephone,
                storeId = method.extension_attributes.seveneleven_store_info.pickup_store_id,
                storeName = method.extension_attributes.seveneleven_store_info.pickup_store_name
            )
            item?.selectedAddress = address
            item?.address = mutableListOf(address)
            fragment.viewModel.storeInfo.value = item
            fragment.dismissWaitDialog()
        } else {
            val code: String? = code
            CheckOutFragment.queryLastOrder(fragment, code ?: "", item)
        }
    }
}
