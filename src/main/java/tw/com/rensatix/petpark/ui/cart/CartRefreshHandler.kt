/*
 * Ignores the message and only lowers the fragment's pending request count.
 */
package tw.com.rensatix.petpark.ui.cart

class CartRefreshHandler(
    private val fragment: MyCartFragment
) : (String) -> Unit {
    override fun invoke(msg: String) = fragment.decrementRequestCount()
}
