/*
 * After coupons load, MyCouponListFragment hides its loading indicators and calls classifyCoupons.
 * It then shows the view model's cached list for the current tab and records the refresh time.
 */
package tw.com.rensatix.petpark.ui.member

import java.text.SimpleDateFormat

import tw.com.rensatix.petpark.data.CouponData as ProductSkuCoupon

/**
 * [MyCouponListFragment]：優惠券列表載入完成後的處理 lambda。
 * 停止刷新動畫、執行分類與 Tab 計數更新、記錄更新時間。
 */
class CouponListLoadedLambda(
    private val fragment: MyCouponListFragment
) : Function1<List<ProductSkuCoupon>, Unit> {
    override fun invoke(data: List<ProductSkuCoupon>) {
        fragment.dismissWaitDialog()
        fragment.binding.swipe.isRefreshing = false
        fragment.classifyCoupons(data)

        val couponType = fragment.viewModel.tabIndex.value

        val filteredCoupon: List<ProductSkuCoupon> = when {
            // Tab 1 reads "online", and any other tab, including a null index, reads "store". A
            // missing cache entry yields an empty list.
            couponType == null || couponType != 1 -> fragment.viewModel.cache["store"] ?: ArrayList()
            else -> fragment.viewModel.cache["online"] ?: ArrayList()
        }

        // 儲存更新日期
        val date = System.currentTimeMillis()
        // Uses the default locale and time zone, with minute precision on a 24-hour clock.
        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")
        fragment.updateTime = dateFormat.format(date)

        fragment.updateDataList(filteredCoupon)
    }
}
