/*
 * Handles OrderStatusFilterDialog's buttons: index 0 dismisses, and any other index confirms and
 * then dismisses. Taps that ClickGuard.isAllowed rejects are ignored.
 */
package tw.com.rensatix.petpark.view

import android.view.View
import db.ClickGuard

class OptionClickListener(
    private val dialog: OrderStatusFilterDialog,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                if (!ClickGuard.isAllowed(view!!)) return
                dialog.dismiss()
            }

            else -> {
                if (!ClickGuard.isAllowed(view!!)) return
                // An empty selection becomes [0], so onConfirm never receives an empty list.
                if (dialog.selected.isEmpty()) dialog.selected.add(0)
                dialog.onConfirm(dialog.selected)
                dialog.dismiss()
            }
        }
    }
}
