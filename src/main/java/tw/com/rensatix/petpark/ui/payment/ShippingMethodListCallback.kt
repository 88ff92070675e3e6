/*
 * Prepares a freshly loaded list of shipping methods before it is shown. It marks which method
 * starts checked and, for flat-rate methods, picks which saved address the adapter treats as
 * selected. It also copies a previously chosen store pickup onto matching store-delivery methods
 * and records the checked method in the view model. It reads the fragment's navigation args and
 * the profile held in AppState, and it changes the list items in place before handing the list to
 * the adapter.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.ShippingMethodItem
import tw.com.rensatix.petpark.utils.AppState

class ShippingMethodListCallback(
    private val fragment: ShippingMethodFragment
) : (List<ShippingMethodItem>?) -> Unit {

    override fun invoke(listData: List<ShippingMethodItem>?) {
        // address previously chosen for the selected method, -1 when there is none
        val selected = this@ShippingMethodListCallback.fragment.args.selectedShippingMethod?.selectedAddress?.id ?: -1
        // Both indexes keep the last match in the list, because the loop never breaks; -1 means no
        // match. A method counts as matching the args when its method_code equals the selected
        // method's method_code.
        var flatrateIndex = -1
        var selectedIndex = -1
        if (listData != null) {
            for ((index, bean) in listData.withIndex()) {
                if (this@ShippingMethodListCallback.fragment.args.selectedShippingMethod?.method_code == bean.method_code) {
                    selectedIndex = index
                }

                // Flat-rate methods get the profile's whole address list. When the profile has
                // addresses, the adapter also gets a selected address id.
                if (bean.method_code?.contains("flatrate") == true) {
                    if (!AppState.profile.value?.addresses.isNullOrEmpty()) {
                        var selectedAddress = false
                        val addressList = AppState.profile.value?.addresses
                        if (addressList != null) {
                            // With a previous address id, the address whose id equals it is
                            // selected; without one, the address marked default_shipping is
                            // selected. Because the loop does not stop, a later match overwrites
                            // an earlier one.
                            for (addressBean in addressList) {
                                if (selected != -1) {
                                    if (addressBean.id != selected) {
                                        continue
                                    }
                                    this@ShippingMethodListCallback.fragment.adapter.selectedAddressId = addressBean.id!!
                                } else {
                                    if (addressBean.default_shipping != true) {
                                        continue
                                    }
                                    this@ShippingMethodListCallback.fragment.adapter.selectedAddressId = addressBean.id!!
                                }
                                selectedAddress = true
                            }
                        }

                        // This fallback runs when nothing matched, including when the previous id
                        // is no longer in the profile: it takes the default-shipping address, else
                        // the first address. Example: addresses with ids 3 and 5, where 5 is the
                        // default, and a previous id of 7 give 5.
                        if (!selectedAddress) {
                            val fristAddr = AppState.profile.value?.addresses!![0]
                            val defaultAddr = AppState.profile.value!!.addresses!!.firstOrNull {
                                it.default_shipping == true
                            }

                            this@ShippingMethodListCallback.fragment.adapter.selectedAddressId =
                                (if (defaultAddr == null) fristAddr.id else defaultAddr.id)!!
                        }
                    }

                    // An absent profile or address list leaves the bean with an empty list.
                    bean.address = AppState.profile.value?.addresses ?: ArrayList()
                    flatrateIndex = index
                } else if (bean.method_code?.contains("sevenelevenstoredelivery") == true &&
                    this@ShippingMethodListCallback.fragment.args.storeShippingMethod != null &&
                    this@ShippingMethodListCallback.fragment.args.storeShippingMethod!!.selectedAddress != null &&
                    this@ShippingMethodListCallback.fragment.args.storeShippingMethod!!.selectedAddress!!.storeId!!.isNotEmpty()
                ) {
                    // The store pickup is copied onto this store-delivery bean only when the args
                    // carry a store method whose selected address has a non-empty storeId.
                    bean.selectedAddress = this@ShippingMethodListCallback.fragment.args.storeShippingMethod!!.selectedAddress
                    bean.address = this@ShippingMethodListCallback.fragment.args.storeShippingMethod?.address
                }
            }
        }

        // The method from the args takes priority; otherwise the last flat-rate method is checked.
        // When neither exists, nothing is checked and selectedMethod keeps its current value.
        if (selectedIndex != -1) {
            listData?.get(selectedIndex)?.isChecked = true
            this@ShippingMethodListCallback.fragment.viewModel.selectedMethod.value = listData?.get(selectedIndex)
        } else if (flatrateIndex != -1) {
            listData?.get(flatrateIndex)?.isChecked = true
            this@ShippingMethodListCallback.fragment.viewModel.selectedMethod.value = listData?.get(flatrateIndex)
        }

        // This is called last, after isChecked and selectedAddressId have been set. A null list is
        // passed through as is.
        this@ShippingMethodListCallback.fragment.adapter.setList(listData)
    }
}
