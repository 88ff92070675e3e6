/*
 * Passes each received message straight to the fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.base.BaseBindingFragment

class CartMessageHandler(
    private val fragment: MyCartFragment
) : (String) -> Unit {
    override fun invoke(msg: String) = fragment.showErrorDialog(content = msg)
}
