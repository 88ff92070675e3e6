/*
 * Routes each message given to this string callback into the address list fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.base.BaseBindingFragment

/**
 * Shows an error message on AddressListFragment.
 */
class AddressListMessageLambda(
    private val fragment: AddressListFragment,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.showErrorDialog(content = msg)
    }
}
