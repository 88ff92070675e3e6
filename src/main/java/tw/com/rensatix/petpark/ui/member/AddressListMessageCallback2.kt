/*
 * Forwards a message string to the address list fragment as an error dialog.
 */
package tw.com.rensatix.petpark.ui.member

class AddressListMessageCallback2(
    private val fragment: AddressListFragment
) : Function1<String, Unit> {

    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
