/*
 * On failure, closes the checkout wait dialog first, then shows the message through
 * showErrorDialog with null, false and 509.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.base.BaseBindingFragment

class CheckOutFailureLambda(private val fragment: CheckOutFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.dismissWaitDialog()
        BaseBindingFragment.showErrorDialog(fragment, null, it, false, 509)
    }
}
