/*
 * Shows an error message from the payment-completed screen in the base fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.base.BaseBindingFragment

class PaymentCompletedErrorHandler(private val fragment: PaymentCompletedFragment) :
        (String) -> Unit {
    override fun invoke(it: String) {
        BaseBindingFragment.showErrorDialog(this.fragment, null, it, false, 509)
    }
}
