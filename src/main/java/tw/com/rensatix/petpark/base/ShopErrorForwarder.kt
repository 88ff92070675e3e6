package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.ui.shopping.ShoppingAlertHandler

/**
 * ShopErrorForwarder — forwards errMsg to the error callback.
 */
class ShopErrorForwarder(private val error: ShoppingAlertHandler) : (String) -> Unit {
    override fun invoke(errMsg: String) {
        // Passes errMsg on unchanged; showing the alert is left to the handler.
        error(errMsg)
    }
}
