/*
 * Shows each error message it receives in the fragment's error dialog and changes nothing else.
 */
package tw.com.rensatix.petpark.ui.cart

class CartDialogCallback(
    private val fragment: MyCartFragment
) : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        fragment.showErrorDialog(content = errorMsg)
    }
}
