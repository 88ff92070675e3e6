/*
 * updateCartQuantity's error path casts the failure to String and passes it on.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

class StringErrorForwarder(
    private val error: (String) -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        error(p1 as String)
    }
}
