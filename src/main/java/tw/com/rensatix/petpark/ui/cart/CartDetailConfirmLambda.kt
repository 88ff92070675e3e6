/*
 * Ignores the string it receives. It closes the wait dialog and then moves on to checkout with the
 * stored cart detail.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.data.CartInfoDetail

/** (String) 確認 → navigateToCheckout */
class CartDetailConfirmLambda(
    private val fragment: MyCartFragment,
    private val cartDetail: CartInfoDetail
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.dismissWaitDialog()
        fragment.navigateToCheckout(cartDetail)
    }
}
