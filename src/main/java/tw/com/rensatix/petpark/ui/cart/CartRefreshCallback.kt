/*
 * On error, lowers the fragment's pending request count and drops the message without showing it.
 */
package tw.com.rensatix.petpark.ui.cart

class CartRefreshCallback(
    private val fragment: MyCartFragment
) : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        fragment.decrementRequestCount()
    }
}
