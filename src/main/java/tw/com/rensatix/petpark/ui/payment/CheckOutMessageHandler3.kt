/*
 * Receives a message string and shows it in an error dialog on the checkout fragment.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.base.BaseBindingFragment

class CheckOutMessageHandler3(private val fragment: CheckOutFragment) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        BaseBindingFragment.showErrorDialog(fragment, null, it, false, 509)
    }
}
