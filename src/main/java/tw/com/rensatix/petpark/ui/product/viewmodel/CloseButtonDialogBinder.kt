/*
 * Binds a custom dialog layout by giving its close_iv image view a DialogDismissClickListener
 * built with the value 5. If binding throws, for example because the view is absent, the exception
 * is printed and the view gets no listener.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.ui.payment.viewmodel.DialogDismissClickListener

/**
 * Binds a dialog layout whose close button dismisses the dialog.
 */
internal class CloseButtonDialogBinder(
    layoutRes: Int,
) : OnBindView<CustomDialog>(layoutRes) {

    override fun onBind(dialog: CustomDialog, v: View) {
        try {
            val tv: AppCompatImageView = v.findViewById(R.id.close_iv)
            tv.setOnClickListener(DialogDismissClickListener(dialog, 5))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
