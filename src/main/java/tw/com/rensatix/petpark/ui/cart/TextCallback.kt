/*
 * Shows the error text through the fragment's showErrorDialog as its content.
 */
package tw.com.rensatix.petpark.ui.cart

class TextCallback(private val fragment: MyCartFragment) : (String) -> Unit {
    override fun invoke(err: String) {
        fragment.showErrorDialog(content = err)
    }
}
