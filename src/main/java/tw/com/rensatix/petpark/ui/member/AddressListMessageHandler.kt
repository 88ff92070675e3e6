/*
 * Shows each incoming message string as an error dialog on AddressListFragment.
 */
package tw.com.rensatix.petpark.ui.member

class AddressListMessageHandler(private val fragment: AddressListFragment) :
    Function1<String, Unit> {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
