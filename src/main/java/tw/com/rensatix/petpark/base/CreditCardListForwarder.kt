/*
 * Passes a card list to ok, substituting an empty ArrayList when the input is null.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.TapCreditCardBean

class CreditCardListForwarder(private val ok: (List<TapCreditCardBean>) -> Unit) :
    Function1<List<TapCreditCardBean>?, Unit> {
    override fun invoke(list: List<TapCreditCardBean>?) { ok.invoke(list ?: ArrayList()) }
}
