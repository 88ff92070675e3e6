/*
 * Reacts to the order list loaded after checkout by posting EventBus events that restore the
 * shipping and payment choices from the first order. For code "default", it finds the matching
 * shipping item, rebuilds that item's address from either the profile or the order, and posts the
 * item. For any code, it then posts a pending payment item or a "checkmo" bean. A null or empty
 * list only dismisses the wait dialog.
 */
package tw.com.rensatix.petpark.ui.payment

import org.greenrobot.eventbus.EventBus
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.OrderBean
import tw.com.rensatix.petpark.data.Region
import tw.com.rensatix.petpark.data.TapCreditCardBean
import tw.com.rensatix.petpark.utils.AppState

class OrderPlacedLambda(private val code: String, private val owner: CheckOutFragment) : Function1<Any?, Unit> {
    override fun invoke(orders: Any?) {
        val orders = orders as List<OrderBean>?
        if (orders.isNullOrEmpty()) {
            owner.dismissWaitDialog()
            return
        }

        // Shipping is restored only for code "default", but payment is restored for every code.
        if (code == "default") {
            val order = orders.first()
            val items = owner.viewModel.items
            // Picks the first available item whose carrier_code string appears in the method of
            // the order's first shipping assignment. If any link in that chain is null, the item
            // is rejected. Example: method "flatrate_flatrate" matches carrier_code "flatrate".
            val selected = items.find { item ->
                val extAttributes = order.extensionAttributes ?: return@find false
                val shippingAssignments = extAttributes.shippingAssignments ?: return@find false
                val shippingAssignment = shippingAssignments.firstOrNull() ?: return@find false
                val shipping = shippingAssignment.shipping ?: return@find false
                val validMethod = shipping.method
                item.available == true && validMethod != null && validMethod.contains(item.carrier_code.toString())
            }
            if (selected != null) {
                // The check uses contains, so any carrier code holding "flatrate" takes this
                // branch, which is tested before the sevenelevenstoredelivery branch.
                if (selected.carrier_code.toString().contains("flatrate")) {
                    // The address is taken from the profile held in AppState. If no address has
                    // default_shipping true, the item keeps its old address but is still posted.
                    val profile = AppState.profile.value as MyProfile?
                    val default = profile?.addresses?.find { address -> address.default_shipping == true }
                    if (default != null) {
                        val street = default.street?.toMutableList()
                        val city = default.city
                        val countryId = default.country_id
                        val customerId = order.customerId
                        val firstname = default.firstname
                        val lastname = null
                        val middlename = null
                        val postcode = default.postcode
                        val regionId = default.region
                        val telephone = default.telephone
                        // Pickup store id and name come from the order's store info, not from the
                        // profile.
                        val pickupId = order.extensionAttributes?.sevenelevenStoreInfo?.pickup_store_id
                        val pickupName = order.extensionAttributes?.sevenelevenStoreInfo?.pickup_store_name
                        val address = AddressBean(city, countryId, customerId, lastname, middlename, firstname, null,null, postcode,   regionId, default.postcode?.toIntOrNull(),  street = street,
                            telephone = telephone, storeId = pickupId, storeName = pickupName)
                        selected.selectedAddress = address
                        selected.address = mutableListOf(address)
                    }
                } else if (selected.carrier_code.toString().contains("sevenelevenstoredelivery")) {
                    val assignment = order.extensionAttributes?.shippingAssignments?.firstOrNull()
                    val deliveryOrder = assignment?.shipping
                    val orderAddress = deliveryOrder?.address
                    // filterNotNull drops null street lines before the list is copied.
                    val street = orderAddress?.street?.filterNotNull()?.toMutableList()
                    val city = orderAddress?.city
                    val countryId = orderAddress?.countryId

                    val customerId = order.customerId
                    val firstname = orderAddress?.firstname
                    val lastname = null
                    val middlename = null
                    val postcode = orderAddress?.postcode
                    val region = orderAddress?.region
                    val regionCode = null
                    val telephone = orderAddress?.telephone

                    val pickupId = order.extensionAttributes?.sevenelevenStoreInfo?.pickup_store_id
                    val pickupName = order.extensionAttributes?.sevenelevenStoreInfo?.pickup_store_name

                    // The Region is built from the order address's region and its postcode parsed
                    // with toIntOrNull, which gives null for a non-numeric postcode.
                    val address = AddressBean(city, countryId, customerId,  lastname, middlename, firstname, null,null,  postcode,  Region(region, regionCode, orderAddress?.postcode?.toIntOrNull()),orderAddress?.postcode?.toIntOrNull(),  street = street,
                        telephone = telephone, storeId = pickupId, storeName = pickupName)

                    selected.selectedAddress = address
                    selected.address = mutableListOf(address)
                }
                // Posted even when neither carrier branch changed the address.
                EventBus.getDefault().post(selected)
            }
        }

        val order = orders.first()
        // Both values are looked up by key in the order's additional payment info, and a missing
        // key gives null.
        val paymentCode = order.extensionAttributes?.paymentAdditionalInfo?.find { info ->
            info.key == "payment_code"
        }?.value
        val publicHash = order.extensionAttributes?.paymentAdditionalInfo?.find { info ->
            info.key == "public_hash"
        }?.value
        val paymentMethod = order.payment?.method

        // For "tappay_cc_vault", the pending item with a matching public_hash is posted, or the
        // first pending item if none matches. For "tappay", the first pending item is posted. An
        // empty pendingItems list posts nothing.
        if (paymentCode == "tappay_cc_vault") {
            val creditCard = owner.viewModel.pendingItems.find { item ->
                item.public_hash  == publicHash
            }
            if (creditCard != null) {
                EventBus.getDefault().post(creditCard)
            } else if (owner.viewModel.pendingItems.isNotEmpty()) {
                EventBus.getDefault().post(owner.viewModel.pendingItems[0])
            }
        } else if (paymentCode == "tappay") {
            if (owner.viewModel.pendingItems.isNotEmpty()) {
                EventBus.getDefault().post(owner.viewModel.pendingItems[0])
            }
        } else {
            // With any other payment_code, only a "checkmo" order method posts an event: a new
            // card bean carrying that method.
            if(paymentMethod == "checkmo"){
                val pendingItem = TapCreditCardBean(paymentMethod = "checkmo")
                EventBus.getDefault().post(pendingItem)
            }
        }
    }
}
