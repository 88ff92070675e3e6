/*
 * Holds one coupon entry from a coupon query's body. Every field is nullable, and the start, end
 * and used times are kept as untyped values. The event type, channel, discount and other event
 * fields are filled from the query's couponEventName_* selections.
 */
package app.graphql2

import app.query3.CouponEventChannel
import app.query3.CouponEventType

data class CouponBody(
    val memberName: String?,
    val couponEventName: String?,
    val couponEventNameDisplayName: String?,
    val couponEventNameType: CouponEventType?,
    val couponEventNameDiscount: Int?,
    val couponEventNamePercent: Int?,
    val couponEventNameUseChannel: CouponEventChannel?,
    val code: String?,
    val startAt: Any?,
    val endAt: Any?,
    val couponEventNameMagentoId: String?,
    val couponEventNameApplyTotal: Int?,
    val usedAt: Any?,
    val couponEventNameDescription: String?,
    val couponEventNameLinkParams: String?,
    val displayName: String?,
    val couponEventNameImage: String?
) {
    /**
     * Prints under the label Body, using the query's underscored field names such as
     * couponEventName_displayName so the output reads like the response. The data class equals and
     * hashCode are still built from all 17 constructor properties.
     */
    override fun toString(): String = "Body(memberName=$memberName, couponEventName=$couponEventName" +
        ", couponEventName_displayName=$couponEventNameDisplayName, couponEventName_type=$couponEventNameType" +
        ", couponEventName_discount=$couponEventNameDiscount, couponEventName_percent=$couponEventNamePercent" +
        ", couponEventName_useChannel=$couponEventNameUseChannel, code=$code, startAt=$startAt, endAt=$endAt" +
        ", couponEventName_magentoId=$couponEventNameMagentoId, couponEventName_applyTotal=$couponEventNameApplyTotal" +
        ", usedAt=$usedAt, couponEventName_description=$couponEventNameDescription" +
        ", couponEventName_linkParams=$couponEventNameLinkParams, displayName=$displayName" +
        ", couponEventName_image=$couponEventNameImage)"
}
