/*
 * Fills the normal dialog layout with an icon, title and message chosen from the error text, then
 * wires its buttons and optional lifecycle callback. Any message containing 403, 502, 503 or 504,
 * or exactly equal to the GraphQL network failure text, gets the server-not-responding view. A
 * message exactly equal to "net error" gets the no-network view. Anything else gets the generic
 * error view.
 */
package tw.com.rensatix.petpark.base

import android.view.View
import androidx.databinding.DataBindingUtil
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import util.hideView
import util.showView
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.DialogNormalDialogBinding

class ErrorDialogBinder(
    private val message: String,
    private val activity: AppNBindingActivity<*>,
    private val lifecycleCallback: DialogLifecycleCallback<CustomDialog>?,
    private val onAgreeAction: (() -> Unit)?,
    private val onCancelAction: (() -> Unit)?
) : OnBindView<CustomDialog>(R.layout.dialog_normal_dialog) {
    override fun onBind(dialog: CustomDialog, v: View) {
        // If bind yields null, the dialog is left unfilled, and no listeners or lifecycle callback
        // are set.
        val binding: DialogNormalDialogBinding? = DataBindingUtil.bind(v)
        binding?.let {
            // Server-side failures (HTTP 5xx / 403 or GraphQL transport errors)
            if (message.contains("403") || message.contains("504") ||
                message.contains("503") || message.contains("502") ||
                message == "Failed to execute GraphQL http network request") {

                it.statusIv.showView()
                it.statusIv.setImageResource(R.drawable.ic_cloud_off_outline)
                it.titleTv.text = activity.resources.getString(R.string.server_not_response)
                it.contentMsgTv.text = "${activity.resources.getString(R.string.try_again_later)}\n${message}"
            } else {
                if (message == "net error") {
                    it.statusIv.showView()
                    it.statusIv.setImageResource(R.drawable.ic_wifi_off)
                    it.titleTv.text = activity.resources.getString(R.string.no_network_connected)
                    it.contentMsgTv.text = activity.resources.getString(R.string.check_network)
                } else {
                    it.statusIv.showView()
                    it.statusIv.setImageResource(R.drawable.ic_emoticon_sad_outline)
                    it.titleTv.text = activity.resources.getString(R.string.error)
                    it.contentMsgTv.text = "${activity.resources.getString(R.string.try_again_later)}\n${message}"
                }
            }
            // The agree button is relabelled as cancel and is the only visible button, but the
            // hidden noAgreeTv still gets a listener.
            it.agreeTv.text = activity.resources.getString(R.string.cancel)
            it.noAgreeTv.hideView()
            // Each listener receives the dialog and its action, which may be null.
            it.agreeTv.setOnClickListener(DialogDismissCallbackClickListener(dialog, onAgreeAction, 4))
            it.noAgreeTv.setOnClickListener(DialogDismissCallbackClickListener(dialog, onCancelAction, 5))
            // The lifecycle callback is attached only when one was supplied.
            lifecycleCallback?.let { callback ->
                dialog.setDialogLifecycleCallback(callback)
            }
        }
    }
}
