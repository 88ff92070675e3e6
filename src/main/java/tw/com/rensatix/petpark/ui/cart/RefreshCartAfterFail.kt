/*
 * Takes no arguments and reloads the cart by calling loadCart(false) on the fragment.
 */
package tw.com.rensatix.petpark.ui.cart

class RefreshCartAfterFail(
    private val fragment: MyCartFragment
) : () -> Unit {

    override fun invoke() {
        fragment.loadCart(false)
    }
}
