/*
 * Keeps the carousel adapter in step with the pager. On each page selection it stores the new
 * position in the HomeBannerAdapter and calls viewGone on the banner title and time views.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.viewpager2.widget.ViewPager2
import tw.com.rensatix.petpark.ui.home.adapter.HomeBannerAdapter
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.databinding.LayoutContentCarouselBinding
import app.util3.CommonUtils.Companion.viewGone

/**
 * Banner 頁面切換監聽器
 *
 * @property binding 輪播視圖綁定物件
 */
class BannerPageChangeListener(
    val binding: LayoutContentCarouselBinding
) : ViewPager2.OnPageChangeCallback() {

    /**
     * 當頁面被選中時呼叫
     *
     * @param position 被選中的位置
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // 設定當前選中位置
        (binding.storeActivityBanner.adapter as HomeBannerAdapter).currentPosition = position
        // 取得當前項目
        val item = binding.storeActivityBanner.data[position] as ContentSubItem
        binding.bannerTitleTv.viewGone()
        binding.bannerTimeTv.viewGone()
    }
}
