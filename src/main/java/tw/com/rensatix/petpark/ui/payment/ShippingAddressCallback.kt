/*
 * Refreshes one shipping-method item's address list from a loaded profile when the stored flag is
 * false, then redraws that row with payload 1. An item with no addresses yet gets a copy of the
 * profile's list, and if that list has entries, the first address id becomes the adapter's
 * selection. Otherwise the item takes the profile list itself, or an empty list for a null
 * profile.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.ShippingMethodItem
import tw.com.rensatix.petpark.ui.payment.adapter.ShippingMethodAdapter

class ShippingAddressCallback(
    private val item: ShippingMethodItem,
    private val adapter: ShippingMethodAdapter,
    private val position: Int
) : (MyProfile?, Boolean, AddressBean) -> Unit {

    override fun invoke(profile: MyProfile?, stored: Boolean, address: AddressBean) {
        if (!stored) {
            val addrList = item.address
            if (addrList.isNullOrEmpty()) {

                item.address = ArrayList(profile?.addresses ?: ArrayList())
                val profileAddrs = profile?.addresses
                if (!profileAddrs.isNullOrEmpty()) {
                    val first = profile!!.addresses?.get(0)
                    adapter.selectedAddressId = first!!.id!!
                }
            } else {
                item.address = profile?.addresses ?: ArrayList()
            }
            adapter.notifyItemChanged(position, 1)
        }
    }
}
