package tw.com.rensatix.petpark.ui.cart

class CartCouponCallback(
    private val fragment: MyCartFragment
) : (String) -> Unit {
    /**
     * The pending count is released first, then the cart is cleared. Any message from clearing is
     * shown in a dialog.
     */
    override fun invoke(errorMsg: String) {
        fragment.decrementRequestCount()
        fragment.cartViewModel.clearCartOnError(
            message = errorMsg,
            onError = { text ->
                fragment.showErrorDialog(content = text)
            },
            isOnlineMode = fragment.cartViewModel.currentCartType.value == 1
        )
    }
}
