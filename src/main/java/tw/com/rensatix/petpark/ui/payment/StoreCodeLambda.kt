/*
 * Handles the order id returned after submitting. It stores the id in payOrderId, then loads the
 * order detail for payment.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.base.ShopBaseViewModel

class StoreCodeLambda(private val storeCode: String, private val fragment: CheckOutFragment) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        // Both the error path and the empty-id path re-enable the next-step button and close the
        // dialog, so the user can retry.
        if (!it.isNullOrEmpty()) {
            fragment.payOrderId.value = it
            fragment.viewModel.loadOrderDetail(storeCode, it, { url -> OrderPaymentCallback(it, fragment).invoke(url as String?) }, {
                fragment.binding.nextStepTv.isEnabled = true
                fragment.dismissWaitDialog()
                ShopBaseViewModel.clearCartOnError(it, CheckOutTextHandler(fragment), fragment.args.fromOnline)
            })
        } else {
            fragment.binding.nextStepTv.isEnabled = true
            fragment.dismissWaitDialog()
        }
    }
}
