/*
 * When cart detail arrives, it closes the fragment's wait dialog first and then navigates to
 * checkout with that detail.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.data.CartInfoDetail

class CartDetailHandler(private val fragment: MyCartFragment) : (CartInfoDetail) -> Unit {
    override fun invoke(detail: CartInfoDetail) {
        fragment.dismissWaitDialog()
        fragment.navigateToCheckout(detail)
    }
}
