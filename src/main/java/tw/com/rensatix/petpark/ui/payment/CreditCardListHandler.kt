/*
 * Marks the saved cards that match the selected card from the navigation arguments, gives the list
 * to the adapter, then picks a default card.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.TapCreditCardBean
import tw.com.rensatix.petpark.ui.payment.adapter.CreditCardMethodAdapter

class CreditCardListHandler(private val fragment: PaymentMethodsFragment) : Function1<List<TapCreditCardBean>?, Unit> {
    override fun invoke(result: List<TapCreditCardBean>?) {
        var isSelected = false
        // Matching runs only when the selected card's payment method is not "checkmo". Cards are
        // compared by masked number, and if several match, the last one becomes selectedCard.
        if (fragment.args.selectedCard != null && !"checkmo".equals(fragment.args.selectedCard!!.paymentMethod) && result != null) {
            for (card in result) {
                if (card.masked_cc == fragment.args.selectedCard!!.masked_cc) {
                    fragment.selectedCard = card
                    card.isChecked = true
                    isSelected = true
                }
            }
        }
        (fragment.adapter.value as CreditCardMethodAdapter).apply { setList(result) }
        // With no match, the first card becomes selectedCard but stays unchecked. A null or empty
        // list leaves selectedCard unchanged.
        if (!isSelected && result != null && result.isNotEmpty()) {
            fragment.selectedCard = result[0]
        }
    }
}
