/*
 * Passes each product-load error message unchanged to the wrapped error callback.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

internal class ProductLoadErrorForwarder(private val error: (String) -> Unit) : (String) -> Unit {

    override fun invoke(error: String) {
        this.error.invoke(error)
    }
}
