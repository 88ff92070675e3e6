/*
 * On an error message, calls decrementRequestCount, then passes the message to clearCartOnError
 * with a text dialog callback and whether the cart type is 1.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.base.ShopBaseViewModel

class CartStoreCallback(
    private val fragment: MyCartFragment
) : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        fragment.decrementRequestCount()
        ShopBaseViewModel.clearCartOnError(
            errorMsg,
            CartTextCallback(fragment),
            fragment.cartViewModel.currentCartType.value == 1,
        )
    }
}
