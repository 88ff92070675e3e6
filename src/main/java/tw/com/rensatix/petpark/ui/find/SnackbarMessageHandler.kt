/*
 * Passes each message it receives to the fragment's error dialog as its content.
 */
package tw.com.rensatix.petpark.ui.find

class SnackbarMessageHandler(private val fragment: FindProductFragment) : Function1<String, Unit> {

    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
