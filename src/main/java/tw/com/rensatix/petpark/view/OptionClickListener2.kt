/*
 * Handles the two buttons of ReturnOptionDialog. Action 0 closes the dialog; any other action
 * passes the checked option to the dialog's confirm callback and then closes it. Both paths run
 * only when ClickGuard.check accepts the view.
 */
package tw.com.rensatix.petpark.view

import android.view.View
import db.ClickGuard
import tw.com.rensatix.petpark.data.Option

class OptionClickListener2(
    val dialog: ReturnOptionDialog,
    val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Cancel
                if(ClickGuard.check(v!!)) {
                    dialog.dismiss()
                }
            }
            else -> {
                // Confirm
                if(ClickGuard.check(v!!)) {
                    // The selection is read from the adapter and handed to the callback before the
                    // dialog is dismissed.
                    dialog.confirmClick(getSelectedOption())
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Scans every item, so if several are checked the last one wins. With none checked it returns
     * null and leaves dialog.selectedValue unchanged.
     */
    private fun getSelectedOption(): Option? {
        var selectedOption: Option? = null
        dialog.adapter.value.data.forEach {
            if (it.isCheck) {
                dialog.selectedValue = it.value
                selectedOption = it
            }
        }
        return selectedOption
    }
}
