/*
 * Writes each coupon count it receives, as its decimal string, into the member center fragment's
 * coupon-count text view.
 */
package tw.com.rensatix.petpark.ui.member

class CouponCountLambda(private val fragment: MemberCenterFragment) : kotlin.Function1<kotlin.Int, kotlin.Unit> {
    override fun invoke(it: kotlin.Int) {
        ((fragment.binding) as tw.com.rensatix.petpark.databinding.FragmentMemberCenterBinding).countOfCouponTv.text = it.toString()
    }
}
