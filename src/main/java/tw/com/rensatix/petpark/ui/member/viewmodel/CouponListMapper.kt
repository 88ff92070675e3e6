/*
 * Converts each coupon entry with a non-null body through CouponData.convertCouponData, skipping
 * null entries and bodies, and always hands the list to ok, empty when findPetparkcoupon is null.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import app.graphql2.CouponData2
import tw.com.rensatix.petpark.data.CouponData

class CouponListMapper(private val ok: (List<CouponData>) -> Unit) : Function1<CouponData2, Unit> {
    override fun invoke(data: CouponData2) {
        val list = mutableListOf<CouponData>()
        data.findPetparkcoupon?.let {
            it.forEach { couponItem ->
                if (couponItem?.body != null) {
                    list.add(CouponData.convertCouponData(couponItem.body!!))
                }
            }
        }
        ok.invoke(list)
    }
}
