/*
 * Fills the shared confirm-dialog layout with one of two prompts, chosen by mode. Mode 0 shows the
 * delete-account icon, title and notice; any other mode shows the logout icon and question. Both
 * branches label the buttons cancel and confirm and make cancel dismiss the dialog. Confirm goes
 * to DialogClickListener with 0 or 1, which then carries out the delete request or the logout.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import util.showView
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.DismissClickListener
import tw.com.rensatix.petpark.databinding.DialogNormalDialogBinding

class NormalDialogBinder(
    private val context: Context,
    private val viewModel: MemberCenterViewModel,
    private val mode: Int
) : OnBindView<CustomDialog>(R.layout.dialog_normal_dialog) {

    override fun onBind(dialog: CustomDialog, v: View) {
        when (mode) {
            0 -> {
                // If binding returns null, no text or listener is set, so the dialog shows the
                // bare layout.
                DataBindingUtil.bind<DialogNormalDialogBinding>(v)?.run {
                    statusIv.setImageResource(R.drawable.ic_delete_account)
                    statusIv.showView()
                    titleTv.text = context.getString(R.string.profile_delete_account)
                    contentMsgTv.text = context.getString(R.string.member_delete_account_notice)
                    noAgreeTv.text = context.getString(R.string.cancel)
                    agreeTv.text = context.getString(R.string.confirm)
                    noAgreeTv.setOnClickListener(DismissClickListener(dialog, 22))
                    agreeTv.setOnClickListener(DialogClickListener(dialog, viewModel, context, 0))
                }
            }
            else -> {
                DataBindingUtil.bind<DialogNormalDialogBinding>(v)?.run {
                    statusIv.setImageResource(R.drawable.ic_logout)
                    statusIv.showView()
                    titleTv.text = context.getString(R.string.member_log_out)
                    contentMsgTv.text = context.getString(R.string.member_sure_you_want_to_log_out)
                    noAgreeTv.text = context.getString(R.string.cancel)
                    agreeTv.text = context.getString(R.string.confirm)
                    noAgreeTv.setOnClickListener(DismissClickListener(dialog, 24))
                    // A fixed 1 is passed rather than mode, so any non-zero mode, such as 7, still
                    // reaches the logout branch of DialogClickListener.
                    agreeTv.setOnClickListener(DialogClickListener(dialog, viewModel, context, 1))
                }
            }
        }
    }
}
