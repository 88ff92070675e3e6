/*
 * Shows the received message in the fragment's error dialog and does nothing else.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.base.BaseBindingFragment

class CartErrorHandler(private val fragment: MyCartFragment) : (String) -> Unit {
    override fun invoke(message: String) =
        fragment.showErrorDialog(content = message)
}
