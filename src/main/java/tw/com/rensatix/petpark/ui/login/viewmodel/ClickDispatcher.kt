package tw.com.rensatix.petpark.ui.login.viewmodel

import android.view.View
import click.ClickGuard
import pickerview.PickerDialog

/**
 * Closes the picker dialog (its cancel button). The mode decides whether the click guard applies.
 */
class ClickDispatcher(
    val callback: PickerDialog,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Mode 0 ignores clicks rejected by the click guard; other modes act at once.
        when (mode) {
            0 -> if (ClickGuard.isClickAllowed(view)) {
                callback.dismiss()
            }
            else -> callback.dismiss()
        }
    }
}
