/*
 * Lowers the fragment's pending request count, then shows the received message in its error
 * dialog.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.base.BaseBindingFragment

class CartRefreshMessageHandler(
    private val fragment: MyCartFragment
) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.decrementRequestCount()
        fragment.showErrorDialog(content = msg)
    }
}
