/*
 * Shows the received message in the fragment's error dialog and changes nothing else.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.base.BaseBindingFragment

class CartToastHandler(
    private val fragment: MyCartFragment
) : (String) -> Unit {
    override fun invoke(msg: String) = fragment.showErrorDialog(content = msg)
}
