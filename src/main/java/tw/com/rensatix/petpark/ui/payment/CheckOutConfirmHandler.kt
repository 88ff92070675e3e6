/*
 * Passes an error message to BaseViewModel.clearCartOnError, together with a
 * CheckOutMessageHandler for the same fragment and the fragment's fromOnline argument.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.base.BaseViewModel

class CheckOutConfirmHandler(private val fragment: CheckOutFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        BaseViewModel.clearCartOnError(message, CheckOutMessageHandler(fragment), fragment.args.fromOnline)
    }
}
