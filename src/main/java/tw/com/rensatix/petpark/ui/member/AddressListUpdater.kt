/*
 * Refreshes the address adapter after a profile address change. It ignores all three callback
 * arguments and reads the addresses from AppState.profile; a null profile or a null address list
 * sets an empty list.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.ui.member.adapter.AddressAdapter
import tw.com.rensatix.petpark.utils.AppState

class AddressListUpdater(private val adapter: AddressAdapter) :
    Function3<MyProfile?, Boolean, AddressBean, Unit?> {
    override fun invoke(
        profile: MyProfile?,
        isEdit: Boolean,
        callBackAddressBean: AddressBean
    ) {
        adapter.setList(AppState.profile.value?.addresses ?: ArrayList())
    }
}
