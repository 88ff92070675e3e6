/*
 * Passes each message to the fragment's showErrorDialog as its content.
 */
package tw.com.rensatix.petpark.ui.cart

class MessageCallback(private val fragment: MyCartFragment) : (String) -> Unit {
    override fun invoke(msg: String) { fragment.showErrorDialog(content = msg) }
}
