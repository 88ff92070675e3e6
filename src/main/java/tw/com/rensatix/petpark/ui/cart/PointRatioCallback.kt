/*
 * Receiving a point ratio only decrements the fragment's request count; the ratio itself is
 * ignored.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.data.PointRatio

class PointRatioCallback(
    private val fragment: MyCartFragment
) : (PointRatio) -> Unit {
    override fun invoke(pt: PointRatio) {
        fragment.decrementRequestCount()
    }
}
