/*
 * Takes no input and only calls the fragment's loadCart with false.
 */
package tw.com.rensatix.petpark.ui.cart

class CartHideLoadingCallback(
    private val fragment: MyCartFragment
) : () -> Unit {
    override fun invoke() {
        fragment.loadCart(false)
    }
}
