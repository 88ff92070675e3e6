/*
 * Shows each incoming message string in an error dialog on the address list screen.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

class AddressMessageHandler(private val fragment: AddressListFragment) :
    Function1<String, Unit> {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
