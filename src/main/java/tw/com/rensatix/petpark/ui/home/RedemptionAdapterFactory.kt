/*
 * A single shared object that creates a new PointRedemptionProductAdapter on every call and never
 * reuses one.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.ui.redemption.adapter.PointRedemptionProductAdapter

/**
 * 點數兌換 Adapter 工廠
 */
object RedemptionAdapterFactory : Function0<PointRedemptionProductAdapter> {
    override fun invoke() = PointRedemptionProductAdapter()
}
