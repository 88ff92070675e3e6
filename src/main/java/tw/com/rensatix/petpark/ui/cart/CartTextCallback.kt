/*
 * Displays the received error text in the fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.cart

class CartTextCallback(
    private val fragment: MyCartFragment
) : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        fragment.showErrorDialog(content = errorMsg)
    }
}
