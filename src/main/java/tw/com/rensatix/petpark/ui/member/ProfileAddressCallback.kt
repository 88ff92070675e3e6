/*
 * A stateless singleton that accepts a profile, a selection flag and an address. It ignores all
 * three, so calling it has no effect.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.MyProfile

object ProfileAddressCallback : (MyProfile?, Boolean, AddressBean?) -> Unit {
    override operator fun invoke(
        profile: MyProfile?,
        selectProfile: Boolean,
        callBackAddressBean: AddressBean?
    ) {
    }
}
