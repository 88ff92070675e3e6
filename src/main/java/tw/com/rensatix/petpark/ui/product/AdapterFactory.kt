/*
 * Builds an adapter on demand from a fixed type code: 0 gives PointRedemptionProductAdapter, 1
 * gives ProductReviewsAdapter, so callers must cast the Any result.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.ui.product.adapter.ProductReviewsAdapter
import tw.com.rensatix.petpark.ui.redemption.adapter.PointRedemptionProductAdapter

class AdapterFactory(private val type: Int) : () -> Any {
    override fun invoke(): Any {
        return when (type) {
            0 -> PointRedemptionProductAdapter()
            1 -> ProductReviewsAdapter()
            else -> Unit
        }
    }

    companion object {
        @JvmField
        val POINT_REDEMPTION_PRODUCT_ADAPTER = AdapterFactory(0)

        @JvmField
        val PRODUCT_REVIEWS_ADAPTER = AdapterFactory(1)

        /**
         * Code 2 matches no branch, so invoking NO_OP returns Unit.
         */
        @JvmField
        val NO_OP = AdapterFactory(2)
    }
}
