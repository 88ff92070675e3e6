/*
 * Shows each incoming message as an error dialog on the shopping online home fragment.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.base.BaseBindingFragment

class ShoppingAlertHandler(
    val fragment: ShoppingOnlineHomeFragment
) : Function1<String, Unit> {

    override fun invoke(message: String) {
        BaseBindingFragment.showErrorDialog(
            fragment = fragment,
            content = message
        )
    }
}
