/*
 * Applies a profile's addresses to a shipping method item, keeps a valid address selected, and
 * then refreshes the first row of the list. The item's address list is always replaced by the
 * profile's addresses, or by null when the profile is null. When the Boolean flag is set, the
 * current selection is looked up by id in the new list. If nothing matches, the first address
 * becomes the selection in both the item and the fragment's adapter, provided it has an id.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.ShippingMethodItem

class ShippingAddressSelectLambda(
    private val method: ShippingMethodItem?,
    private val fragment: ShippingMethodFragment
) : (MyProfile?, Boolean, AddressBean) -> Unit {
    override fun invoke(p1: MyProfile?, p2: Boolean, callBackAddressBean: AddressBean) {
        val method = method
        val address = p1
        val isChecked = p2
        method?.address = address?.addresses
        var matched: AddressBean? = null
        if (isChecked) {
            val shippingMethod = method
            if (shippingMethod != null) {
                val addresses = shippingMethod.address
                if (addresses != null) {
                    val selectedId = shippingMethod.selectedAddress?.id
                    for (bean in addresses) {
                        // A null selectedId also matches a bean whose id is null, so that bean
                        // counts as found.
                        if (bean.id == selectedId) {
                            matched = bean
                            break
                        }
                    }
                }
            }
            // A found match leaves the selection as it is; matched only decides whether to fall
            // back.
            if (matched == null) {
                val shippingMethod2 = method
                if (shippingMethod2 != null) {
                    val addresses2 = shippingMethod2.address
                    if (addresses2 != null) {
                        // An empty list, or a first entry without an id, leaves the selection as
                        // it is.
                        val bean = addresses2.firstOrNull()
                        val beanId = bean?.id
                        if (bean != null && beanId != null) {
                            val wanted = bean
                            val adapter = fragment.adapter
                            adapter.selectedAddressId = beanId
                            shippingMethod2.selectedAddress = wanted
                        }
                    }
                }
            }
        }
        // This runs whatever the flag, rebinding row 0 with payload 1 even when the selection did
        // not change.
        fragment.adapter.notifyItemChanged(0, 1)
    }
}
