/*
 * Handles the store result during repay. With a true status and a positive amount, it reorders
 * items for storeCode. With a true status and no positive amount, it does nothing. Any other
 * status or a null result shows the result's message, or an empty one.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.NormalHttpResultBean

class RepayStoreCallback(
    private val fragment: RepayFragment,
    private val storeCode: String
) : Function1<NormalHttpResultBean?, Unit> {
    override fun invoke(it: NormalHttpResultBean?) {
        // A null result or a status other than true takes the error branch.
        if (it?.status == true) {
            // A null amount counts as 0, so nothing is reordered. For example, an amount of 120 is
            // sent as the string "120".
            if ((fragment.viewModel.amount.value ?: 0) > 0) {
                fragment.viewModel.reorderItems(storeCode, fragment.viewModel.amount.value.toString(),
                    RepayTextLambda(fragment), RepayErrorLambda2(fragment))
            }
        } else {
            BaseBindingFragment.showErrorDialog(fragment, null, it?.message ?: "", false, 509)
        }
    }
}
