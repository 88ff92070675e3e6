/*
 * Copies each newly selected banner page index into the banner adapter's currentPosition.
 */
package tw.com.rensatix.petpark.ui.home

import androidx.viewpager2.widget.ViewPager2
import tw.com.rensatix.petpark.ui.home.adapter.HomeBannerAdapter

class HomeBannerPageListener(
    private val fragment: HomeFragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The unchecked cast throws unless the banner's adapter is a HomeBannerAdapter.
        val bannerAdapter = fragment.binding.homeBanner.adapter as HomeBannerAdapter
        bannerAdapter.currentPosition = position
    }
}
