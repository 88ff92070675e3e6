/*
 * Forwards every message it receives into the fragment's error dialog content.
 */
package tw.com.rensatix.petpark.ui.payment

class CheckOutTextHandler(private val fragment: CheckOutFragment) :
    (String) -> Unit {

    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
