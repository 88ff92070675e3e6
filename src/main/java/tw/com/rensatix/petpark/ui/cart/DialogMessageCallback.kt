/*
 * Shows each received message through the fragment's showErrorDialog as its content.
 */
package tw.com.rensatix.petpark.ui.cart

class DialogMessageCallback(private val fragment: MyCartFragment) : (String) -> Unit {
    override fun invoke(msg: String) { fragment.showErrorDialog(content = msg) }
}
