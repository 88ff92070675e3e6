/*
 * Callback that refreshes the address list adapter after a profile change, using the addresses in
 * the shared AppState profile rather than its own arguments.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.utils.AppState

class AddressListUpdater2(
    private val fragment: AddressListFragment,
) : Function3<MyProfile?, Boolean, AddressBean?, Unit> {
    override fun invoke(
        myProfile: MyProfile?,
        isSetDefault: Boolean,
        callBackAddressBean: AddressBean?
    ) {
        val adapter = fragment.adapterLazy.value
        val profile = AppState.profile.value
        var addresses = if (profile != null) profile.addresses else null
        // With no profile or no addresses the adapter gets an empty list, so old rows are cleared.
        if (addresses == null) {
            addresses = ArrayList<AddressBean>()
        }
        adapter.setList(addresses)
    }
}
