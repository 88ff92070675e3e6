/*
 * Passes each error string unchanged to the credit-card toast action, as a String callback.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import tw.com.rensatix.petpark.ui.member.CreditCardToastAction

/**
 * 錯誤訊息轉發器。
 */
class ErrorForwarder(
    private val error: CreditCardToastAction
) : (String) -> Unit {
    override fun invoke(msg: String) {
        error.invoke(msg)
    }
}
