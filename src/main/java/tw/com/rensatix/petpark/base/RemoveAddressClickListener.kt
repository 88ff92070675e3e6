/*
 * Confirm click for removing an address. It drops the address at position from the profile's list
 * in place, skipping this when the list is null. It then saves the profile through the view model.
 */
package tw.com.rensatix.petpark.base

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import db.ClickGuard
import tw.com.rensatix.petpark.data.MyProfile

class RemoveAddressClickListener(
    private val profile: MyProfile,
    private val position: Int,
    private val host: ShopBaseViewModel,
    private val dialog: CustomDialog,
    private val onSuccess: (Boolean) -> Unit,
    private val onFailure: ErrorForwardLambda22
) : View.OnClickListener {

    override fun onClick(view: View) {
        ClickGuard.lastClickTimes
        // A click that ClickGuard rejects returns here before the list is touched, so it removes
        // and saves nothing.
        if (!ClickGuard.isClickAllowed(view)) return

        (profile.addresses as MutableList<*>?)?.removeAt(position)

        host.updateProfile(profile,
            DismissAndDeleteAction(dialog, onSuccess),
            ErrorForwardAction(onFailure)
        )
    }

}
