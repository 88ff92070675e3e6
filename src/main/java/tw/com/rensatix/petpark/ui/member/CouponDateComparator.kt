/*
 * Orders coupons by parsed date, using the fragment's shared date format. Mode chooses the field
 * and the direction, and every item must be CouponData or the cast throws.
 */
package tw.com.rensatix.petpark.ui.member

import java.util.Comparator
import tw.com.rensatix.petpark.data.CouponData

class CouponDateComparator(private val fragment: MyCouponListFragment, private val mode: Int) : Comparator<Any> {
    override fun compare(obj1: Any, obj2: Any): Int {
        // 根據不同的 mode 進行日期比較
        return when (mode) {
            // Mode 0 puts the latest end date first because obj2 is compared before obj1. A null
            // end date throws.
            0 -> compareValues(
                fragment.sdf.parse((obj2 as CouponData).endDate!!)!!.time,
                fragment.sdf.parse((obj1 as CouponData).endDate!!)!!.time
            )
            // Mode 1 puts the earliest end date first. A null or empty end date counts as 1 ms, so
            // those coupons sort ahead of any real date.
            1 -> compareValues(
                (obj1 as CouponData).endDate?.takeIf { it.isNotEmpty() }?.let { fragment.sdf.parse(it)!!.time } ?: 1L,
                (obj2 as CouponData).endDate?.takeIf { it.isNotEmpty() }?.let { fragment.sdf.parse(it)!!.time } ?: 1L
            )
            // Mode 2 also puts the earliest end date first, but it has no null handling.
            2 -> compareValues(
                fragment.sdf.parse((obj1 as CouponData).endDate!!)!!.time,
                fragment.sdf.parse((obj2 as CouponData).endDate!!)!!.time
            )
            // 其他情况
            else -> compareValues(
                fragment.sdf.parse((obj2 as CouponData).useAt!!)!!.time,
                fragment.sdf.parse((obj1 as CouponData).useAt!!)!!.time
            )
        }
    }
}
