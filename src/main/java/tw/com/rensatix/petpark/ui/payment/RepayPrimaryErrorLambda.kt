/*
 * Shows a repay error with the string in the first message slot, null second, false and 510.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.base.BaseBindingFragment

class RepayPrimaryErrorLambda(private val fragment: RepayFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        BaseBindingFragment.showErrorDialog(fragment, it, null, false, 510)
    }
}
