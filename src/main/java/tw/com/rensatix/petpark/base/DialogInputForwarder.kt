/*
 * Shows the message in the fragment's error dialog, using an empty string for null.
 */
package tw.com.rensatix.petpark.base

class DialogInputForwarder(
    private val fragment: BaseBindingFragment<*>
) : (String?) -> Unit {

    override fun invoke(message: String?) {
        fragment.showErrorDialog(content = message ?: "")
    }
}
