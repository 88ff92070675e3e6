/*
 * Forwards each invocation to OrderDetailFragment.decreaseQuantity for the held fragment, whatever
 * string is passed.
 */
package tw.com.rensatix.petpark.ui.record

class OrderDetailStringCallback(
    private val orderDetailFragment: OrderDetailFragment
) : (String) -> Unit {
    override fun invoke(sku: String) {
        OrderDetailFragment.decreaseQuantity(orderDetailFragment)
    }
}
