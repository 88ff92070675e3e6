/*
 * Hands each cart-sync error message straight to the wrapped callback.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

internal class CartSyncErrorForwarder(
    private val error: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(error: String) {
        this.error(error)
    }
}
