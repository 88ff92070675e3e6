/*
 * Click handler for the dialog that confirms removing a pet profile. A click that passes
 * ClickGuard closes the dialog and asks the view model to remove the pet from the current member
 * profile; success goes to PetProfileRemovedLambda along with the position and the list updater,
 * and errors go to ShowErrorAction.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import db.ClickGuard
import tw.com.rensatix.petpark.data.PetProfile
import tw.com.rensatix.petpark.utils.AppState

internal class PetProfileSaveClickListener(
    private val dialog: CustomDialog,
    private val fragment: UpdatePetProfileFragment,
    private val petProfile: PetProfile,
    private val position: Int,
    private val callback: Function1<Boolean, Unit>
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (ClickGuard.isValidClick(view)) {
            dialog.dismiss()
            // Clears the pet's custom attributes and saves the member profile
            fragment.viewModel.removePetProfile(
                myProfile = AppState.profile.value!!,
                petProfile = petProfile,
                ok = PetProfileRemovedLambda(fragment,
                    position,
                    callback as PetProfileListUpdater),
                error = ShowErrorAction(fragment)
            )
        }
    }

}
