/*
 * Reports through onOk how many coupons in a CouponData2 result belong to one of four use
 * channels.
 */
package tw.com.rensatix.petpark.base

import app.graphql2.CouponData2
import app.query3.CouponEventChannel

class FastBuyCountLambda(
    private val onOk: (Int) -> Unit
) : Function1<CouponData2, Unit> {
    // Counts coupons usable in store, salon, shop or fast-buy channels
    override fun invoke(p1: CouponData2) {
        // Channels are compared by rawValue, so a null coupon or body fails every check, and a
        // null coupon list reports 0. For example, coupons for STORE, SALON and another channel
        // give 2.
        onOk.invoke(p1.findPetparkcoupon?.filter {
            it?.body?.couponEventNameUseChannel?.rawValue == CouponEventChannel.STORE.rawValue ||
                    it?.body?.couponEventNameUseChannel?.rawValue == CouponEventChannel.SALON.rawValue ||
                    it?.body?.couponEventNameUseChannel?.rawValue == CouponEventChannel.MA_SHOP.rawValue ||
                    it?.body?.couponEventNameUseChannel?.rawValue == CouponEventChannel.MA_FAST_BUY.rawValue
        }?.size ?: 0)
    }
}
