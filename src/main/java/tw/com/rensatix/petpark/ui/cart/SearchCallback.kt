package tw.com.rensatix.petpark.ui.cart

class SearchCallback(private val fragment: MyCartFragment) : (String) -> Unit {
    override fun invoke(errMsg: String) {
        // The pending count drops before the cart is cleared, even on error.
        fragment.decrementPending()
        // Only an onlineCartMode of exactly 1 counts as online; null or any other value means
        // offline.
        val isOnline = fragment.cartViewModel.onlineCartMode.value == 1
        fragment.cartViewModel.clearCartOnError(errMsg, TextCallback(fragment), isOnline)
    }
}
