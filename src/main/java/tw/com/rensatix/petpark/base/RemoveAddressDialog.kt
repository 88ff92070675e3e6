/*
 * Binds the shared normal-dialog layout as a remove-address confirmation. It sets the remove icon,
 * title, message and the cancel and confirm labels. Cancel only closes the dialog. Confirm gets a
 * RemoveAddressClickListener that carries the profile, position, view model, both callbacks and
 * this same dialog instance. That listener removes the address and saves the profile.
 */
package tw.com.rensatix.petpark.base

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.databinding.DialogNormalDialogBinding
import app.util3.CommonUtils

class RemoveAddressDialog(
        private val context: Context,
        private val profile: MyProfile,
        private val position: Int,
        private val host: ShopBaseViewModel,
        private val onSuccess: (Boolean) -> Unit,
        private val onFailure: ErrorForwardLambda22,
    ) : OnBindView<CustomDialog>(R.layout.dialog_normal_dialog) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val binding: DialogNormalDialogBinding? = DataBindingUtil.bind(v)

        // Every label and listener is set only inside this block. When bind yields null, the
        // dialog keeps the layout's defaults and its buttons have no actions.
        binding?.let {
            binding.statusIv.setImageResource(R.drawable.ic_remove_address)
            CommonUtils.showView(binding.statusIv)
            binding.titleTv.text = context.getText(R.string.profile_remove_address)
            binding.contentMsgTv.text = context.getString(R.string.profile_sure_to_remove_address)
            binding.noAgreeTv.text = context.getString(R.string.cancel)
            binding.agreeTv.text = context.getString(R.string.confirm)

            // Cancel only dismisses, so the profile and its address list stay untouched.
            binding.noAgreeTv.setOnClickListener { dialog.dismiss() }

            binding.agreeTv.setOnClickListener(
                RemoveAddressClickListener(
                    profile,
                    position,
                    host,
                    dialog,
                    onSuccess,
                    onFailure
                )
            )
        }
    }


}
