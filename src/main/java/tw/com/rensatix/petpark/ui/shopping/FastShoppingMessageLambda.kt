/*
 * Adapts a string callback so that each message appears in the fast shopping fragment's error
 * dialog.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.base.BaseBindingFragment

class FastShoppingMessageLambda(
    fragment: FastShoppingFragment
) : (String) -> Unit {
    private val fragment = fragment
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }}
