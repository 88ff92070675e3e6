/*
 * Shows the given text through showErrorDialog on the checkout fragment, with null as the first
 * message, false and 509.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.base.BaseBindingFragment

class CheckOutTextErrorLambda(private val fragment: CheckOutFragment) : Function1<String, Unit> {
    override fun invoke(text: String) {
        BaseBindingFragment.showErrorDialog(fragment, null, text, false, 509)
    }
}
