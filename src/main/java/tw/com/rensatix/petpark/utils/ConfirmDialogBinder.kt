/*
 * Fills a confirm-dialog layout with a title, a message and two button labels, and hides the
 * title, message or negative button when its text is null or empty. Both buttons get a
 * DialogDismissCallbackClickListener built from the dialog and that button's callback. The binder
 * is passed to CustomDialog.show, and its onBind also sets the optional lifecycle callback on the
 * dialog.
 */
package tw.com.rensatix.petpark.utils

import android.view.View
import app.util3.CommonUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.DialogDismissCallbackClickListener
import tw.com.rensatix.petpark.databinding.DialogNormalDialogBinding

class ConfirmDialogBinder(
    private val title: String?,
    private val content: String?,
    private val agreeText: String?,
    private val noAgreeText: String?,
    private val lifecycleCallback: DialogLifecycleCallback<CustomDialog>?,
    private val onAgreeClick: (() -> Unit)?,
    private val onNoAgreeClick: (() -> Unit)?
) : OnBindView<CustomDialog>(R.layout.dialog_normal_dialog) {

    override fun onBind(dialog: CustomDialog, v: View) {
        // If no binding comes back, the dialog keeps the layout's own texts and gets no click
        // listeners.
        val binding = CommonHelpers.bindDialogView(dialog, "dialog", v, "v", v) as DialogNormalDialogBinding? ?: return

        binding.apply {
            titleTv.text = title
            contentMsgTv.text = content
            agreeTv.text = agreeText
            noAgreeTv.text = noAgreeText

            if (title.isNullOrEmpty()) CommonUtils.hideView(titleTv)
            if (content.isNullOrEmpty()) CommonUtils.hideView(contentMsgTv)
            // The agree button is never hidden, even when its text is empty.
            if (noAgreeText.isNullOrEmpty()) CommonUtils.hideView(noAgreeTv)

            agreeTv.setOnClickListener(DialogDismissCallbackClickListener(dialog, onAgreeClick, 0))
            noAgreeTv.setOnClickListener(DialogDismissCallbackClickListener(dialog, onNoAgreeClick, 0))
        }

        // Null leaves the dialog's lifecycle callback as it is.
        lifecycleCallback?.let {
            dialog.setDialogLifecycleCallback(it)
        }
    }
}
