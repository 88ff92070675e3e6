/*
 * Forwards the received message to the fragment's error dialog without dismissing any wait dialog.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.base.BaseBindingFragment

class CartNoticeHandler(
    private val fragment: MyCartFragment
) : (String) -> Unit {
    override fun invoke(msg: String) = fragment.showErrorDialog(content = msg)
}
