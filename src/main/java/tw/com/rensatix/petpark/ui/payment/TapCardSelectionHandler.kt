/*
 * Adds a new card to the credit card adapter. When the card ends up as the only entry, it is also
 * stored as the fragment's selected card.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.TapCreditCardBean
import tw.com.rensatix.petpark.ui.payment.adapter.CreditCardMethodAdapter

class TapCardSelectionHandler(
    private val adapter: CreditCardMethodAdapter,
    private val fragment: PaymentMethodsFragment
) : Function1<TapCreditCardBean, Unit> {
    override fun invoke(tapCreditCardBean: TapCreditCardBean) {
        // An empty list gets the card checked first. With exactly one card, the list is replaced
        // by the old card plus the new one; otherwise the card is appended.
        if (adapter.data.isEmpty()) {
            tapCreditCardBean.isChecked = true
            adapter.setList(arrayListOf(tapCreditCardBean))
        } else if (adapter.data.size != 1) {
            adapter.addData(tapCreditCardBean)
        } else {
            adapter.setList(arrayListOf(adapter.data[0], tapCreditCardBean))
        }
        if (adapter.data.size == 1) {
            fragment.selectedCard = tapCreditCardBean
        }
    }
}
