/*
 * Handles a failed cart request by first lowering the fragment's pending request count. It then
 * passes the message to ShopBaseViewModel.clearCartOnError, together with an error-dialog callback
 * and a flag for whether the cart type is 1.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.base.ShopBaseViewModel

class CartCouponCallback(
    private val fragment: MyCartFragment
) : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        fragment.decrementRequestCount()
        ShopBaseViewModel.clearCartOnError(
            errorMsg,
            { text: String ->
                fragment.showErrorDialog(content = text)
            },
            fragment.cartViewModel.currentCartType.value == 1
        )
    }
}
