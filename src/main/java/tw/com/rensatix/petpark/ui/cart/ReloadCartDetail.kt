/*
 * Runs on a loaded cart detail. It decrements the request count, then has the fragment limit the
 * points through clampPointsToMax.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.data.CartInfoDetail

class ReloadCartDetail(
    private val fragment: MyCartFragment
) : (CartInfoDetail) -> Unit {

    override fun invoke(detail: CartInfoDetail) {
        fragment.decrementRequestCount()
        fragment.clampPointsToMax()
    }
}
