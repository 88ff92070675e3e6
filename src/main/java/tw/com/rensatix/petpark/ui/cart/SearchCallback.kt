package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.base.ShopBaseViewModel

class SearchCallback(private val fragment: MyCartFragment) : (String) -> Unit {
    override fun invoke(errMsg: String) {
        // The pending count drops before the cart is cleared, even on error.
        fragment.decrementRequestCount()
        // Only an currentCartType of exactly 1 counts as online; null or any other value means
        // offline.
        val isOnline = fragment.cartViewModel.currentCartType.value == 1
        ShopBaseViewModel.clearCartOnError(errMsg, TextCallback(fragment), isOnline)
    }
}
