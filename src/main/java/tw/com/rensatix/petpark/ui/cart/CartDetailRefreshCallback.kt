/*
 * On a refreshed cart detail, calls the fragment's decrementRequestCount and then
 * clampPointsToMax; the detail itself is not read.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.data.CartInfoDetail

class CartDetailRefreshCallback(
    private val fragment: MyCartFragment
) : (CartInfoDetail) -> Unit {
    override fun invoke(cartDetail: CartInfoDetail) {
        fragment.decrementRequestCount()
        fragment.clampPointsToMax()
    }
}
