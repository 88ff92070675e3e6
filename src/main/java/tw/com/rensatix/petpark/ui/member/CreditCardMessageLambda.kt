/*
 * Routes each message given to this string callback into the credit card list fragment's error
 * dialog.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

/**
 * Shows an error message on CreditCardListFragment.
 */
class CreditCardMessageLambda(
    private val fragment: CreditCardListFragment,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}
