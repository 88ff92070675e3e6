/*
 * Wires up the delete-account dialog once its layout is bound. The close icon dismisses the dialog
 * and the comment strings fill a recycler adapter. The pics text, the agree checkbox and the
 * confirm button pass their events to dispatcher objects, each given the binding, dialog, view
 * model or host view it needs.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import android.view.View
import androidx.databinding.DataBindingUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import app.listener.check.CheckedChangeDispatcher
import app.ui.click.ClickDispatcher
import app.ui2.ViewClickHandler
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.DismissClickListener
import tw.com.rensatix.petpark.databinding.DialogDeleteAccountBinding
import tw.com.rensatix.petpark.ui.member.adapter.DeleteAccountCommentAdapter

class DeleteAccountDialogBinder(
    private val comments: List<String>,
    private val viewModel: MemberCenterViewModel,
    private val view: View
) : OnBindView<CustomDialog>(R.layout.dialog_delete_account) {

    override fun onBind(dialog: CustomDialog, v: View?) {
        // v is force-unwrapped, so a null root view throws; if binding returns null, no listener
        // is set and the dialog stays inert.
        DataBindingUtil.bind<DialogDeleteAccountBinding>(v!!)?.run {
            closeIv.setOnClickListener(DismissClickListener(dialog, 23))
            picsTv.setOnClickListener(ClickDispatcher(3, viewModel, view))
            val adapter = DeleteAccountCommentAdapter()
            commentRecycler.adapter = adapter
            adapter.setList(comments)
            // A tap anywhere on the agree row toggles its checkbox.
            deleteAccountLl.setOnClickListener { deleteAccountCb.isChecked = !deleteAccountCb.isChecked }
            deleteAccountCb.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 5))
            confirmTv.setOnClickListener(ViewClickHandler(this, dialog, viewModel, view))
        }
    }
}
