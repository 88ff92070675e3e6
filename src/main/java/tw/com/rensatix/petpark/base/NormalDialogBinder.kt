/*
 * Fills the shared normal-message layout for a CustomDialog, with mode deciding whether host is
 * read as a fragment or as MainActivity for string resources. Both templates classify the message
 * the same way. Messages containing 403, 502, 503 or 504, or equal to the GraphQL network failure
 * text, show a cloud icon and the raw message. Network-loss texts show a wifi icon and a fixed
 * hint. Anything else shows the given or default error title with a confirm label. Only agreeTv
 * stays visible, and both buttons get a DialogDismissCallbackClickListener carrying the agree or
 * cancel action.
 */
package tw.com.rensatix.petpark.base

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.DialogNormalDialogBinding
import tw.com.rensatix.petpark.ui.main.MainActivity
import app.util3.CommonUtils

/**
 * 一般訊息 Dialog 的綁定：mode 0 的 host 為 [BaseBindingFragment]，其他為 [MainActivity]。
 */
class NormalDialogBinder(
    private val message: String,
    private val host: Any,
    private val hasTitle: Boolean,
    private val title: String?,
    private val lifecycleCallback: DialogLifecycleCallback<CustomDialog>?,
    private val agreeAction: (() -> Unit)?,
    private val cancelAction: (() -> Unit)?,
    private val mode: Int
) : OnBindView<CustomDialog>(R.layout.dialog_normal_dialog) {

    /**
     * Only mode 0 is treated as a fragment host. Any other value casts host to MainActivity, so
     * passing the wrong host type throws ClassCastException.
     */
    override fun onBind(dialog: CustomDialog, view: View) {
        if (mode == 0) {
            bindBaseFragmentTemplate(dialog, view)
        } else {
            bindMainActivityTemplate(dialog, view)
        }
    }

    private fun bindMainActivityTemplate(dialog: CustomDialog, view: View) {
        // If the helper returns null, nothing below runs and no text, icon or listener is set.
        val dataBinding = CommonHelpers.bindDialogView(
            dialog, "dialog", view, "v", view
        ) as DialogNormalDialogBinding? ?: return

        val activity = host as MainActivity
        // The button label defaults to cancel and is switched to confirm only in the general-error
        // branch.
        var cancelBtnText = R.string.cancel

        when {
            // Status codes are matched as substrings, so a message containing 502 anywhere, even
            // inside a longer number, takes this branch.
            message.contains("403") ||
                    message.contains("504") ||
                    message.contains("503") ||
                    message.contains("502") ||
                    message == "Failed to execute GraphQL http network request" -> {
                CommonUtils.showView(dataBinding.statusIv)
                dataBinding.statusIv.setImageResource(R.drawable.ic_cloud_off_outline)
                dataBinding.titleTv.text = activity.resources.getString(R.string.server_not_response)
                dataBinding.contentMsgTv.text = message
            }

            // The exact comparison on the resumed-app text is already covered by the contains
            // check before it. "net error" must match exactly.
            message.contains("Networking Error alert after app resumed") ||
                    message == "Networking Error alert after app resumed" ||
                    message == "net error" -> {
                CommonUtils.showView(dataBinding.statusIv)
                dataBinding.statusIv.setImageResource(R.drawable.ic_wifi_off)
                dataBinding.titleTv.text = activity.resources.getString(R.string.no_network_connected)
                dataBinding.contentMsgTv.text = activity.resources.getString(R.string.check_network)
            }

            else -> {
                cancelBtnText = R.string.confirm
                // title is used whenever hasTitle is true, even if title is null.
                dataBinding.titleTv.text = if (hasTitle) title else activity.resources.getString(R.string.error)
                CommonUtils.showView(dataBinding.statusIv)
                dataBinding.contentMsgTv.text = message
            }
        }

        dataBinding.agreeTv.text = activity.resources.getString(cancelBtnText)
        // noAgreeTv is hidden here but still receives a click listener below.
        CommonUtils.hideView(dataBinding.noAgreeTv)

        // This template passes 6 and 7 to the listener, while the fragment template passes 0 and
        // 1.
        dataBinding.agreeTv.setOnClickListener(
            DialogDismissCallbackClickListener(dialog, agreeAction, 6)
        )

        dataBinding.noAgreeTv.setOnClickListener(
            DialogDismissCallbackClickListener(dialog, cancelAction, 7)
        )

        // Without a lifecycle callback, the dialog keeps whatever callback it already had.
        if (lifecycleCallback != null) {
            dialog.setDialogLifecycleCallback(lifecycleCallback)
        }
    }

    /**
     * Same layout and branching as the activity template, but string resources are read through
     * the fragment.
     */
    private fun bindBaseFragmentTemplate(dialog: CustomDialog, view: View) {
        val dataBinding = CommonHelpers.bindDialogView(
            dialog, "dialog", view, "v", view
        ) as DialogNormalDialogBinding? ?: return

        val fragment = host as BaseBindingFragment<*>
        var cancelBtnText = R.string.cancel

        when {
            message.contains("403") ||
                    message.contains("504") ||
                    message.contains("503") ||
                    message.contains("502") ||
                    message == "Failed to execute GraphQL http network request" -> {
                CommonUtils.showView(dataBinding.statusIv)
                dataBinding.statusIv.setImageResource(R.drawable.ic_cloud_off_outline)
                dataBinding.titleTv.text = fragment.resources.getString(R.string.server_not_response)
                dataBinding.contentMsgTv.text = message
            }

            message.contains("Networking Error alert after app resumed") ||
                    message == "Networking Error alert after app resumed" ||
                    message == "net error" -> {
                CommonUtils.showView(dataBinding.statusIv)
                dataBinding.statusIv.setImageResource(R.drawable.ic_wifi_off)
                dataBinding.titleTv.text = fragment.resources.getString(R.string.no_network_connected)
                dataBinding.contentMsgTv.text =
                    fragment.resources.getString(R.string.check_network)
            }

            else -> {
                cancelBtnText = R.string.confirm
                dataBinding.titleTv.text = if (hasTitle) title else fragment.resources.getString(R.string.error)
                CommonUtils.showView(dataBinding.statusIv)
                dataBinding.contentMsgTv.text = message
            }
        }

        dataBinding.agreeTv.text = fragment.resources.getString(cancelBtnText)
        CommonUtils.hideView(dataBinding.noAgreeTv)

        dataBinding.agreeTv.setOnClickListener(
            DialogDismissCallbackClickListener(
                dialog,
                agreeAction,
                0
            )
        )

        dataBinding.noAgreeTv.setOnClickListener(
            DialogDismissCallbackClickListener(dialog, cancelAction, 1)
        )

        if (lifecycleCallback != null) {
            dialog.setDialogLifecycleCallback(lifecycleCallback)
        }
    }
}
