/*
 * A no-argument callback whose only effect is to lower the fragment's pending request count.
 */
package tw.com.rensatix.petpark.ui.cart

class CartRefreshAction(
    private val fragment: MyCartFragment
) : () -> Unit {
    override fun invoke() {
        fragment.decrementRequestCount()
    }
}
