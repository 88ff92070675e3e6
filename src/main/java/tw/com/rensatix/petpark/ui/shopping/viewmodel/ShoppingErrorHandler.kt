/*
 * Function object passing each error message unchanged to the wrapped SettingStoreMessageLambda.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

import tw.com.rensatix.petpark.ui.shopping.SettingStoreMessageLambda

class ShoppingErrorHandler(
    private val error: SettingStoreMessageLambda
) : (String) -> Unit {

    override fun invoke(msg: String) {
        error(msg)
    }
}
