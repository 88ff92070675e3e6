/*
 * Handles a check-out error message. It re-enables the next-step button, closes the wait dialog,
 * and then shows the message in an error dialog.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentCheckOutBinding

class CheckOutErrorHandler(private val fragment: CheckOutFragment) : (String) -> Unit {

    override fun invoke(it: String) {
        (this.fragment.binding as FragmentCheckOutBinding).nextStepTv.isEnabled = true

        this.fragment.dismissWaitDialog()
        BaseBindingFragment.showErrorDialog(this.fragment, null, it, false, 509)
    }
}
