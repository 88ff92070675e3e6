/*
 * Handles the coupon query result by casting it to CouponData2 and rebuilding the view model's
 * onlineCoupons and fastCoupons lists. A coupon is kept only if its channel is MA_SHOP (online) or
 * MA_FAST_BUY (fast), its start time has passed and its end time, if present, is still ahead. Its
 * usedAt must also be either an empty string or not a string at all. ok always runs at the end
 * with both lists, even when they are empty.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import app.graphql2.CouponData2
import app.graphql2.CouponFind
import app.query3.CouponEventChannel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import tw.com.rensatix.petpark.data.CouponData

class CouponFilterLambda(
    private val viewModel: CartViewModel,
    private val ok: (List<CouponData>, List<CouponData>) -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A result of any other type throws ClassCastException here.
        val data = p1 as CouponData2
        // Clearing first means a null or empty response leaves both lists empty rather than stale.
        viewModel.onlineCoupons.clear()
        viewModel.fastCoupons.clear()

        // The let returns the same value, so couponList is just findPetparkcoupon.
        val couponList = (data.findPetparkcoupon?.let { data.findPetparkcoupon })
        if (!couponList.isNullOrEmpty()) {
            // Start and end times are both checked against the current time; both strings are
            // parsed as GMT.
            val now = Calendar.getInstance()
            // The trailing Z is a literal in this pattern and does not mark a zone, which is why
            // the zone is set to GMT explicitly. A string that does not match throws
            // ParseException.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }

            @Suppress("UNCHECKED_CAST")
            val iterator = (couponList as List<CouponFind?>).iterator()
            while (iterator.hasNext()) {
                val body = iterator.next()?.body
                if (body != null) {
                    val useChannel = body.couponEventNameUseChannel
                    // Coupons on any other channel are skipped whatever their dates.
                    if (useChannel?.rawValue == CouponEventChannel.MA_SHOP.rawValue ||
                        useChannel?.rawValue == CouponEventChannel.MA_FAST_BUY.rawValue) {
                        val start = body.startAt
                        val end = body.endAt
                        val used = body.usedAt
                        // A string usedAt keeps the coupon only when it is empty. A non-string
                        // usedAt, such as null, goes to the else branch with the same date checks.
                        if (used is String) {
                            if (used.isEmpty() && start is String) {
                                val startDate = dateFormat.parse(start)
                                if (startDate != null && startDate.time <= now.timeInMillis) {
                                    // Start is checked against now, captured before the loop,
                                    // while end is checked against a fresh
                                    // System.currentTimeMillis. A non-string end means the coupon
                                    // never expires. For example, usedAt "", a start one hour ago
                                    // and a null end puts an MA_SHOP coupon into onlineCoupons.
                                    val endValid = if (end is String) dateFormat.parse(end)!!.time > System.currentTimeMillis() else true
                                    if (useChannel?.rawValue == CouponEventChannel.MA_SHOP.rawValue && endValid) {
                                        viewModel.onlineCoupons.add(CouponData.convertCouponData(body))
                                    } else if (useChannel?.rawValue == CouponEventChannel.MA_FAST_BUY.rawValue && endValid) {
                                        viewModel.fastCoupons.add(CouponData.convertCouponData(body))
                                    }
                                }
                            }
                        } else if (start is String) {
                            val startDate = dateFormat.parse(start)
                            if (startDate != null && startDate.time <= now.timeInMillis) {
                                val endValid = if (end is String) dateFormat.parse(end)!!.time > System.currentTimeMillis() else true
                                if (useChannel?.rawValue == CouponEventChannel.MA_SHOP.rawValue && endValid) {
                                    viewModel.onlineCoupons.add(CouponData.convertCouponData(body))
                                } else if (useChannel?.rawValue == CouponEventChannel.MA_FAST_BUY.rawValue && endValid) {
                                    viewModel.fastCoupons.add(CouponData.convertCouponData(body))
                                }
                            }
                        }
                    }
                }
            }
        }
        // ok receives the view model's own list objects, not copies.
        ok(viewModel.onlineCoupons, viewModel.fastCoupons)
    }
}
