/*
 * Handles the two buttons of a ChooseReturnProductDialog; each acts only when ClickGuard allows
 * the click. Action 0 unchecks every item and resets its count to 1 before dismissing. Any other
 * action dismisses and passes the checked items to the dialog's listener.
 */
package tw.com.rensatix.petpark.view

import android.view.View
import db.ClickGuard
import tw.com.rensatix.petpark.data.ItemXX

class ReturnDialogButtonListener(
    private val dialog: ChooseReturnProductDialog,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                if (ClickGuard.isClickAllowed(v)) {
                    dialog.adapter.data.forEach { itemXX ->
                        itemXX.isCheck = false
                        itemXX.tempChooseCount = 1
                    }
                    dialog.dismiss()
                }
            }

            else -> {
                if (ClickGuard.isClickAllowed(v)) {
                    dialog.dismiss()
                    // With no listener set, the dialog still closes but the selection is not
                    // delivered.
                    dialog.listener?.let {
                        val submitList: MutableList<ItemXX> = mutableListOf()
                        dialog.adapter.data.forEach { itemXX ->
                            if (itemXX.isCheck == true) {
                                // An unset count is submitted as 1.
                                itemXX.tempChooseCount = itemXX.tempChooseCount ?: 1
                                submitList.add(itemXX)
                            }
                        }
                        it.chooseOptionListener(submitList)
                    }
                }
            }
        }
    }
}
