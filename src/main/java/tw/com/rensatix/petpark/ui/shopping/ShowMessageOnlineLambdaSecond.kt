/*
 * Adapts a string callback so that each message appears in the online home fragment's error
 * dialog.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.base.BaseBindingFragment

class ShowMessageOnlineLambdaSecond(
    fragment: ShoppingOnlineHomeFragment
) : (String) -> Unit {
    private val fragment = fragment
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }}
