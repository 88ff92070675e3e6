/*
 * On error, re-enables the next-step button and closes the wait dialog, then passes the message, a
 * CustomerServiceLambda and fromOnline to clearCartOnError.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.base.BaseViewModel

class CheckOutNextStepLambda3(private val fragment: CheckOutFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.binding.nextStepTv.isEnabled = true
        fragment.dismissWaitDialog()
        BaseViewModel.clearCartOnError(it, CustomerServiceLambda(fragment), fragment.args.fromOnline)
    }
}
