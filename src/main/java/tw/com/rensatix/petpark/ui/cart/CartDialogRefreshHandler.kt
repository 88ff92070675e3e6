/*
 * Closes the wait dialog first, then shows the received message in the fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.base.BaseBindingFragment

class CartDialogRefreshHandler(
    private val fragment: MyCartFragment
) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.dismissWaitDialog()
        fragment.showErrorDialog(content = msg)
    }
}
