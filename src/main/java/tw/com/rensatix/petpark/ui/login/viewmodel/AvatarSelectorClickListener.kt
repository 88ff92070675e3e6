/*
 * Handles a tap on one of the avatar selector dialog's options. If the click guard allows the tap,
 * the dialog closes and the label text of the chosen option goes to the selection handler. Mode 0
 * sends the pet park style label, mode 1 sends the choose-photo label, and every other mode sends
 * the photograph label.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import android.view.View
import click.ClickGuard
import com.kongzue.dialogx.dialogs.CustomDialog
import tw.com.rensatix.petpark.databinding.DialogAvatorSelectorBinding
import tw.com.rensatix.petpark.ui.member.UpdateMemberProfileSelectionHandler

class AvatarSelectorClickListener(
    val dialog: CustomDialog,
    val onSelected: UpdateMemberProfileSelectionHandler,
    val binding: DialogAvatorSelectorBinding,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> if (ClickGuard.isClickAllowed(view)) {
                dialog.dismiss()
                onSelected.invoke(binding.petParkStyleTv.text.toString())
            }

            1 -> if (ClickGuard.isClickAllowed(view)) {
                dialog.dismiss()
                onSelected.invoke(binding.choosePhotoTv.text.toString())
            }

            else -> if (ClickGuard.isClickAllowed(view)) {
                dialog.dismiss()
                onSelected.invoke(binding.photographTv.text.toString())
            }
        }
    }
}
