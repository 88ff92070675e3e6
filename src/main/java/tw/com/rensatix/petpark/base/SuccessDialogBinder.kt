/*
 * Binds a success dialog that shows the given icon, or hides the icon view when iconRes is -1, and
 * sets the message text. It then launches a coroutine that dismisses the dialog three seconds
 * later. Any error while binding is printed and swallowed.
 */
package tw.com.rensatix.petpark.base

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import app.util3.CommonUtils
import kotlinx.coroutines.launch
import tw.com.rensatix.petpark.R

class SuccessDialogBinder(
    private val iconRes: Int,
    private val message: String,
    private val lifecycleOwner: BaseBindingFragment<*>,
) : OnBindView<CustomDialog>(R.layout.dialog_add_success) {
    override fun onBind(dialog: CustomDialog, v: View) {
        try {
            val textTv = v.findViewById<AppCompatTextView>(R.id.text_tv)!!
            val statusIv = v.findViewById<AppCompatImageView>(R.id.status_iv)!!

            if (iconRes != -1) {
                statusIv.setImageResource(iconRes)
            } else {
                CommonUtils.hideView(statusIv)
            }

            textTv.text = message

            // Because it runs in the fragment's lifecycleScope, the delayed dismiss is cancelled
            // if that scope ends first.
            lifecycleOwner.lifecycleScope.launch {
                DismissAfterDelayCoroutine(dialog).dismissAfterDelay()
            }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }
}
