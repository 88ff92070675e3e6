/*
 * Lowers the fragment's pending request count, then hands the text to the shared cart-clearing
 * routine, together with a callback that shows messages as error dialogs.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.base.ShopBaseViewModel

/** (String) 提交後文字 */
class CartSubmitTextLambda(
    private val fragment: MyCartFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.decrementRequestCount()
        ShopBaseViewModel.clearCartOnError(
            it, CartTextMessageLambda(fragment),
            fragment.cartViewModel.currentCartType.value == 1
        )
    }
}
