/*
 * Takes a message, closes the fragment's wait dialog, then shows the message in its error dialog.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.base.BaseBindingFragment

class CartDialogHandler(
    private val fragment: MyCartFragment
) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.dismissWaitDialog()
        fragment.showErrorDialog(content = msg)
    }
}
