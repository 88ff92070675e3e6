/*
 * Hands each received card list unchanged to the CreditCardListHandler, so the handler can be used
 * where a plain list callback is expected.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.data.TapCreditCardBean
import tw.com.rensatix.petpark.ui.payment.CreditCardListHandler

class TapCardListForwarder(
    private val ok: CreditCardListHandler
) : (List<TapCreditCardBean>) -> Unit {
    override fun invoke(cards: List<TapCreditCardBean>) {
        ok(cards)
    }
}
