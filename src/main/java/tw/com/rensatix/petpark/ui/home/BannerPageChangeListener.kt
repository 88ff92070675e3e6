/*
 * Keeps the activity banner's adapter and the campaign title in step with the page that the
 * ViewPager2 lands on.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.ui.home.adapter.HomeBannerAdapter
import androidx.viewpager2.widget.ViewPager2
import tw.com.rensatix.petpark.data.ContentSubItem

/**
 * 活動 Banner 滾動監聽
 */
class BannerPageChangeListener(
    private val homeFragment: HomeFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        (homeFragment.binding.storeActivityBanner.adapter as HomeBannerAdapter).currentPosition = position
        // The title changes only when banner data exists and the position is in range; otherwise
        // the previous title stays.
        if (!homeFragment.binding.storeActivityBanner.data.isNullOrEmpty() && position < homeFragment.binding.storeActivityBanner.data.size) {
            val data =
                homeFragment.binding.storeActivityBanner.data[position] as ContentSubItem
            homeFragment.binding.storeCampaignTitleTv.text = data.title
        }
    }
}
