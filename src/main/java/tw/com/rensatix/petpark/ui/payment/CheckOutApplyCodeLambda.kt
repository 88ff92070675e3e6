/*
 * Passes a received code to BaseViewModel.clearCartOnError, together with the fragment's
 * fromOnline navigation argument and a CheckOutMessageLambda as the completion callback.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.base.BaseViewModel

class CheckOutApplyCodeLambda(private val fragment: CheckOutFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        val viewModel = fragment.viewModel
        val code = p1
        val fromOnline = fragment.args.fromOnline
        val onComplete: (String) -> Unit = CheckOutMessageLambda(fragment)
        BaseViewModel.clearCartOnError(code, onComplete, fromOnline)
    }
}
