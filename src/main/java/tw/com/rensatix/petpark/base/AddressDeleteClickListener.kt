/*
 * Handles a tap on an address's delete control. Past a repeat-click guard, it either blocks the
 * deletion with an informational dialog or asks the view model to show a removal confirmation. For
 * the confirmation, onConfirm is wrapped in AddressDeleteLambda together with the surrounding
 * dialog and the address, and onError is wrapped in ErrorForwardLambda22.
 */
package tw.com.rensatix.petpark.base

import android.content.Context
import android.view.View
import click.ClickGuard
import com.kongzue.dialogx.dialogs.CustomDialog
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.AddressBean
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.ui.main.MainActivity

class AddressDeleteClickListener(
    private val isEdit: Boolean,
    private val address: AddressBean,
    private val context: Context,
    private val viewModel: ShopBaseViewModel,
    private val profile: MyProfile,
    private val requestCode: Int,
    private val dialog: CustomDialog,
    private val onConfirm: (MyProfile?, Boolean, AddressBean) -> Unit,
    private val onError: (String) -> Unit
) : View.OnClickListener {

    override fun onClick(view: View) {
        // A false result from ClickGuard.check drops the tap before any dialog is shown.
        if (!ClickGuard.check(view)) return
        // An address being edited or the default shipping address cannot be deleted.
        // A null default_shipping counts as not default, and context must be a MainActivity.
        if (isEdit || address.default_shipping == true) {
            MainActivity.showDialog(
                context as MainActivity,
                context.getString(R.string.cannot_delete_address_title),
                context.getString(R.string.cannot_delete_address_content),
                true
            )
            // Returning here means a blocked address never reaches the removal confirmation.
            return
        }
        // profile and requestCode are handed on unchanged, so the view model works on the same
        // profile the screen holds.
        viewModel.showRemoveAddressDialog(
            context = context,
            profile = profile,
            requestCode = requestCode,
            onConfirm = AddressDeleteLambda(dialog, onConfirm, address),
            onError = ErrorForwardLambda22(onError)
        )
    }
}
