/*
 * After a successful profile save, closes the dialog and publishes the profile to
 * AppState.profile. It then calls ok with that profile, isShipping set to false, and the address
 * given at construction.
 */
package tw.com.rensatix.petpark.base

import com.kongzue.dialogx.dialogs.CustomDialog
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.utils.AppState

class ProfileSaveCallback(
    private val dialog: CustomDialog,
    private val ok: (profile: MyProfile?, isShipping: Boolean, addressBean: AddressBean?) -> Unit,
    private val addressBean: AddressBean?
) : (MyProfile?) -> Unit {
    override fun invoke(profile: MyProfile?) {
        dialog.dismiss()
        AppState.profile.value = profile
        ok(
            profile,
            false,
            addressBean
        )
    }
}
