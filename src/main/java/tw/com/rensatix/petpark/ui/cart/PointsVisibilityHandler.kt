/*
 * Ignores both arguments, lowers the fragment's pending request count, then posts a
 * DispatchRunnable onto the points view's message queue.
 */
package tw.com.rensatix.petpark.ui.cart

import app.bridge2.DispatchRunnable

class PointsVisibilityHandler(
    private val fragment: MyCartFragment
) : (Map<String?, Void?>, Boolean) -> Unit {
    override fun invoke(map: Map<String?, Void?>, success: Boolean) {
        fragment.decrementRequestCount()
        fragment.binding.pointsIlv.post(DispatchRunnable(fragment, 1))
    }
}
