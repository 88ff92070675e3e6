/*
 * When a point ratio arrives, ignores its value and has the fragment clamp the points to their
 * maximum.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.data.PointRatio

class CartPointRatioCallback(
    private val fragment: MyCartFragment
) : (PointRatio) -> Unit {
    override fun invoke(ratio: PointRatio) {
        fragment.clampPointsToMax()
    }
}
