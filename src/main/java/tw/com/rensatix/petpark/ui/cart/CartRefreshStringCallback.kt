/*
 * Takes an error string, ignores it, and only lowers the fragment's pending request count.
 */
package tw.com.rensatix.petpark.ui.cart

class CartRefreshStringCallback(
    private val fragment: MyCartFragment
) : (String) -> Unit {
    override fun invoke(errorMsg: String) {
        fragment.decrementRequestCount()
    }
}
