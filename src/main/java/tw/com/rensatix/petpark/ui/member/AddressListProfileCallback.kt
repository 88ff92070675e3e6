/*
 * When a non-null profile arrives, rebuilds the address adapter and opens the dialog for a new
 * address, using a blank AddressBean and position -1; a null profile does nothing. Submitting goes
 * to AddressListUpdater2, and messages go to AddressListMessageCallback.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.utils.AppState

class AddressListProfileCallback(
    private val fragment: AddressListFragment
) : Function1<MyProfile?, Unit> {

    override fun invoke(profile: MyProfile?) {
        if (profile != null) {
            fragment.setupAdapter()

            val currentProfile = fragment.vm.resultLiveData.value as MyProfile?
            val isEmpty = currentProfile?.addresses?.isEmpty() ?: false

            fragment.vm.showAddressDialog(
                context = fragment.requireContext(),
                isNew = true,
                isDefault = isEmpty,
                address = AddressBean(),
                addressList = fragment.vm.addressList,
                profile = AppState.profile.value?.copy()!!,
                position = -1,
                onSubmit = AddressListUpdater2(fragment),
                onMessage = AddressListMessageCallback(fragment)
            )
        }
    }
}
