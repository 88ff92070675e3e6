/*
 * Handles a loaded cart detail by calling the fragment's decrementRequestCount first, then binding
 * the detail with the stored event flag.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.data.CartInfoDetail

class CartDetailLoadedCallback(
    private val fragment: MyCartFragment,
    private val triggerFirebaseEvent: Boolean,
) : (CartInfoDetail) -> Unit {
    override fun invoke(cartDetail: CartInfoDetail) {
        fragment.decrementRequestCount()
        // Cart type 1 picks "default"; any other value, including null, picks "fastbuy_storeview".
        fragment.bindCartDetail(
            cartDetail,
            if (fragment.cartViewModel.currentCartType.value == 1) "default" else "fastbuy_storeview",
            triggerFirebaseEvent,
        )
    }
}
