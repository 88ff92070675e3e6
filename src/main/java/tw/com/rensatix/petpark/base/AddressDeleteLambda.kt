/*
 * Runs when the user answers the delete-address prompt. Only a true answer acts: it closes the
 * dialog, then calls onConfirm with the current profile value, true and this address. False does
 * nothing.
 */
package tw.com.rensatix.petpark.base

import com.kongzue.dialogx.dialogs.CustomDialog
import kotlin.jvm.internal.Lambda
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.utils.AppState

class AddressDeleteLambda(
        private val dialog: CustomDialog,
        private val onConfirm: (MyProfile?, Boolean, AddressBean) -> Unit,
        private val address: AddressBean,
    ) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if (it) {
            dialog.dismiss()
            onConfirm.invoke(AppState.profile.value, true, address)
        }
    }

}
