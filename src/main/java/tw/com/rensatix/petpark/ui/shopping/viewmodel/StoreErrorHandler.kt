/*
 * Function object passing each error message unchanged to the wrapped SettingStoreMessageCallback.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

import tw.com.rensatix.petpark.ui.shopping.SettingStoreMessageCallback

class StoreErrorHandler(
    private val error: SettingStoreMessageCallback
) : (String) -> Unit {

    override fun invoke(msg: String) {
        error(msg)
    }
}
