/*
 * Fills a confirm dialog for removing a credit card. It binds the shared normal-dialog layout,
 * sets the delete icon and texts, and wires cancel to dismiss the dialog. Confirm goes to a submit
 * listener that receives the adapter, row position and fragment. The position is captured when the
 * binder is built, so it names the row as it was then.
 */
package tw.com.rensatix.petpark.ui.member

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.DismissClickListener
import tw.com.rensatix.petpark.databinding.DialogNormalDialogBinding
import app.util3.CommonUtils

class DeleteCreditCardDialogBinder(
    val v: View,
    val adapter: BaseQuickAdapter<*, *>,
    val position: Int,
    val fragment: CreditCardListFragment
) : OnBindView<CustomDialog>(R.layout.dialog_normal_dialog) {

    override fun onBind(dialog: CustomDialog, view: View) {
        var saDialog: CustomDialog = dialog

        // All strings come from the context of the clicked view v, not from the dialog's view.
        DialogNormalDialogBinding.bind(view)?.apply {
            statusIv.setImageResource(R.drawable.ic_delete_credit_card)
            CommonUtils.showView(statusIv)

            titleTv.text = v.context.getString(R.string.profile_remove_credit_card)
            contentMsgTv.text = v.context.getString(R.string.profile_sure_remove_credit_card)
            noAgreeTv.text = v.context.getString(R.string.cancel)
            agreeTv.text = v.context.getString(R.string.confirm)

            noAgreeTv.setOnClickListener(DismissClickListener(saDialog, 17))

            agreeTv.setOnClickListener(CreditCardSubmitClickListener(saDialog, adapter, position, fragment))
        }
    }
}
