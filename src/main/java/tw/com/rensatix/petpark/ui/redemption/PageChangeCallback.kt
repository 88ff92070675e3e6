package tw.com.rensatix.petpark.ui.redemption

import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager2 的頁面變更監聽器。
 * 當使用者滑動商品圖片時，更新頁碼顯示 (例如 1/3)。
 *
 * @property fragment 產品詳情 Fragment。
 */
class PageChangeCallback(
    val fragment: PointRedemptionProductDetailFragment
) : ViewPager2.OnPageChangeCallback() {

    /**
     * 當頁面被選中時觸發。
     *
     * @param position 當前頁面的索引。
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // 更新頁碼顯示
        if (fragment.product != null) {
            // position is zero-based, so position 2 of 5 entries shows "3/5".
            fragment.binding.pageTv.text = "${(position + 1)}/${fragment.product!!.media_gallery_entries.size}"
        } else {
            // With no product loaded, "1/1" is shown.
            fragment.binding.pageTv.text = "1/1" // 預設值
        }
    }
}
