/*
 * Replaces the view model's pendingItems with a loaded card list, then hands pendingItems itself
 * to ok.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import tw.com.rensatix.petpark.data.TapCreditCardBean
import tw.com.rensatix.petpark.ui.payment.CheckOutLoadLambda

class CardListLoadedCallback(
    val viewModel: CheckoutViewModel,
    val ok: CheckOutLoadLambda
) : (List<TapCreditCardBean>?) -> Unit {
    override fun invoke(list: List<TapCreditCardBean>?) {
        viewModel.pendingItems.clear()
        // A null list leaves pendingItems empty, so ok still gets a list rather than null.
        viewModel.pendingItems.addAll(list ?: ArrayList())
        ok.invoke(viewModel.pendingItems)
    }
}
