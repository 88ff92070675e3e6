/*
 * Passes a verification error message, a CheckOutTextErrorLambda for this fragment and the
 * fromOnline argument to BaseViewModel.clearCartOnError.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.base.BaseViewModel

class CheckOutVerifyLambda(private val fragment: CheckOutFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        BaseViewModel.clearCartOnError(it, CheckOutTextErrorLambda(fragment), fragment.args.fromOnline)
    }
}
