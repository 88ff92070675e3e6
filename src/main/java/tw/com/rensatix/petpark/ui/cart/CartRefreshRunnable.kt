/*
 * Lowers the fragment's pending request count and does nothing else, the same effect as
 * CartRefreshAction.
 */
package tw.com.rensatix.petpark.ui.cart

class CartRefreshRunnable(
    private val fragment: MyCartFragment
) : () -> Unit {
    override fun invoke() {
        fragment.decrementRequestCount()
    }
}
