/*
 * Passes non-null cart details to the checkout screen's totals display and ignores a null value.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.CartInfoDetail

class CheckOutDetailHandler(private val fragment: CheckOutFragment) : Function1<CartInfoDetail?, Unit> {
    override fun invoke(detail: CartInfoDetail?) {
        detail?.let { fragment.showCartTotals(it) }
    }
}
