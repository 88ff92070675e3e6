/*
 * Binds the update-version dialog layout. It hides the decline button when forceUpdate is set and
 * wires both buttons to UpdateDialogClickListener, with index 0 for agree_tv and 1 for
 * no_agree_tv.
 */
package tw.com.rensatix.petpark.ui.main

import android.view.View
import com.google.android.material.button.MaterialButton
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.R

class UpdateDialogBinder(private val forceUpdate: Ref.BooleanRef, private val activity: MainActivity) : OnBindView<CustomDialog>(R.layout.dialog_update_version_dialog) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val activity = this.activity
        try {
            val tv0 = v.findViewById<View>(R.id.agree_tv) as MaterialButton
            val tv1 = v.findViewById<View>(R.id.no_agree_tv) as MaterialButton
            // forceUpdate is read when the dialog binds, so its value at that moment decides
            // whether the decline button is shown.
            if (forceUpdate.element) {
                tv1.setVisibility(View.GONE)
            } else {
                tv1.setVisibility(View.VISIBLE)
            }
            tv0.setOnClickListener(UpdateDialogClickListener(dialog, activity, 0))
            tv1.setOnClickListener(UpdateDialogClickListener(dialog, activity, 1))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
