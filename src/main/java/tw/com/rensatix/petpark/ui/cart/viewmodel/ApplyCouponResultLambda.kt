/*
 * Turns a coupon-apply result into a Boolean for CouponSelectAction: a non-null result means true,
 * null means false.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import tw.com.rensatix.petpark.data.ApplyCouponResult

class ApplyCouponResultLambda(
    private val ok: CouponSelectAction
) : Function1<ApplyCouponResult?, Unit> {
    override fun invoke(result: ApplyCouponResult?) {
        ok(result != null)
    }
}
