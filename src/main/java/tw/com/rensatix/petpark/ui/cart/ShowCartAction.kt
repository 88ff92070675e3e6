/*
 * Asks the cart view model to load the cart with true. A non-null detail goes to
 * CartDetailRefreshCallback, and messages go to ApplyCartCouponWithCheck.
 */
package tw.com.rensatix.petpark.ui.cart

class ShowCartAction(
    private val fragment: MyCartFragment
) : (String) -> Unit {

    override fun invoke(msg: String) {
        fragment.cartViewModel.loadCart(
            { it?.let(CartDetailRefreshCallback(fragment)) },
            ApplyCartCouponWithCheck(fragment),
            true
        )
    }
}
