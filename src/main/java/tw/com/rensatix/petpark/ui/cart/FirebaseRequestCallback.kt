/*
 * Ignores the error text it receives and reloads the cart through the view model, passing
 * CartDetailLambda with the stored flag, a SearchCallback and false.
 */
package tw.com.rensatix.petpark.ui.cart

class FirebaseRequestCallback(
    private val fragment: MyCartFragment,
    private val triggerFirebaseEvent: Boolean
) : (String) -> Unit {
    override fun invoke(errMsg: String) {
        fragment.cartViewModel.loadCart(
            CartDetailLambda(fragment, triggerFirebaseEvent),
            SearchCallback(fragment),
            false
        )
    }
}
