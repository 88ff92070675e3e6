/*
 * Passes a non-null cart detail to the fragment's totals display, and ignores a null detail.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.data.CartInfoDetail

class CartDetailConsumer(private val fragment: CheckOutFragment) :
    (CartInfoDetail?) -> Unit {

    override fun invoke(detail: CartInfoDetail?) {
        if (detail != null) {
            fragment.showCartTotals(detail)
        }
    }
}
