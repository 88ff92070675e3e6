/*
 * Base data-binding activity that adds a wait dialog and a shared error dialog. The static
 * showErrorDialog can be called with any activity of this type and shows an ErrorDialogBinder with
 * the given message. The dialog is centered, can be cancelled, and uses a black30 mask over the
 * page.
 */
package tw.com.rensatix.petpark.base

import androidx.databinding.ViewDataBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.evnevo.android.booster.commons.ui.AppBindingActivity
import tw.com.rensatix.petpark.R
import androidx.core.content.ContextCompat

abstract class AppNBindingActivity<VB : ViewDataBinding> : AppBindingActivity<VB>() {

    companion object {

        @JvmStatic
        fun showErrorDialog(it: AppNBindingActivity<*>, msg: String) {
            val tryAgainLater = it.resources.getString(R.string.try_again_later)
            val ok = it.resources.getString(R.string.OK)

            fun showErrorDialog(msg: String, mActivity: AppNBindingActivity<*>) {
                // ErrorDialogBinder gets only the message and the activity, and its other three
                // arguments are null.
                CustomDialog.show(ErrorDialogBinder(msg, mActivity, null, null, null))
                    .setCancelable(true)
                    .setAlign(CustomDialog.ALIGN.CENTER)
                    .setMaskColor(ContextCompat.getColor(mActivity.context, R.color.black30))
            }

            showErrorDialog(msg, it)
        }
    }

    fun showWaitDialog() {

        // Shows the wait dialog with an empty message.
        WaitDialog.show(this,"")

    }
}
