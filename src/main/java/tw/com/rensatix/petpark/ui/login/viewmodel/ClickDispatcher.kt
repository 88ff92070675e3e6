package tw.com.rensatix.petpark.ui.login.viewmodel

import android.view.View
import click.ClickGuard
import picker.PickerDialog

/**
 * Shows the picker dialog when clicked. The mode decides whether the click guard applies.
 */
class ClickDispatcher(
    val callback: PickerDialog,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Mode 0 ignores clicks rejected by the click guard; other modes act at once.
        when (mode) {
            0 -> if (ClickGuard.isClickAllowed(view)) {
                callback.show()
            }
            else -> callback.show()
        }
    }
}
