/*
 * Hands an error string to BaseViewModel.clearCartOnError along with a lambda that creates a new
 * MessageCallback each time.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.base.BaseViewModel

internal class RefundErrorHandler(private val fragment: BuyProductsFragment) : (String) -> Unit {
    override fun invoke(error: String) {
        BaseViewModel.clearCartOnError(error, { MessageCallback(fragment).invoke(it) }, true)
    }
}
