package tw.com.rensatix.petpark.ui.member

import java.text.SimpleDateFormat
import java.util.ArrayList
import tw.com.rensatix.petpark.data.CouponData
import tw.com.rensatix.petpark.databinding.FragmentMyCouponBinding

/**
 * Handles a loaded coupon list: stops the refresh indicator, sorts the
 * coupons, stamps the update time and refreshes the counts for the
 * selected type ("online" when the selection is 1, "store" otherwise).
 */
class CouponListLoadedAction(private val fragment: MyCouponListFragment) :
    Function1<List<*>, Unit> {
    override fun invoke(data: List<*>) {
        fragment.dismissWaitDialog()
        (fragment.binding as FragmentMyCouponBinding).swipe.isRefreshing = false
        // Runs before the per-type lookup below, which reads couponsByType.
        @Suppress("UNCHECKED_CAST")
        fragment.classifyCoupons(data as List<CouponData>)
        val resultVal = fragment.viewModel.tabIndex.value
        // A resultLiveData value of 1 picks "online"; null or any other value picks "store".
        val perTypeList = if (resultVal != null && resultVal == 1) {
            fragment.viewModel.cache["online"]
        } else {
            fragment.viewModel.cache["store"]
        }
        // A missing per-type list is counted as empty rather than skipped.
        val currentList: List<*> = perTypeList ?: (ArrayList<Any?>() as List<*>)
        // Minute precision, in the device's default time zone and locale.
        val ts = SimpleDateFormat("yyyy/MM/dd HH:mm")
            .format(System.currentTimeMillis())
        fragment.updateTime = ts
        @Suppress("UNCHECKED_CAST")
        fragment.updateDataList(currentList as List<CouponData>)
    }
}
