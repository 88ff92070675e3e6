/*
 * Wraps one entry of the coupon result list around its possibly null body.
 */
package app.graphql2

data class CouponFind(
    val body: CouponBody?
) {
    override fun toString(): String = "FindPetparkcoupon(body=$body)"
}
