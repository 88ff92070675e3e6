/*
 * Copies each newly selected banner page position into the banner adapter's currentPosition. The
 * adapter is cast to HomeBannerAdapter, so it must already be set to that type before any page
 * change.
 */
package tw.com.rensatix.petpark.ui.home

import androidx.viewpager2.widget.ViewPager2
import tw.com.rensatix.petpark.ui.home.adapter.HomeBannerAdapter

/**
 * Banner 頁面變更監聽器
 */
class BannerPageChangeListener2(val fragment: HomeFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        (fragment.binding.scheduleActivityBanner.adapter as HomeBannerAdapter).currentPosition = position
    }
}
