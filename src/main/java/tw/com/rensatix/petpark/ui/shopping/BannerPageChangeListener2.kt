/*
 * Keeps a carousel's banner adapter position, title text and time text in step with the page just
 * selected. Whether the title and time are shown depends on the fragment's navigation arguments.
 */
package tw.com.rensatix.petpark.ui.shopping

import androidx.viewpager2.widget.ViewPager2
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.databinding.LayoutContentCarouselBinding
import tw.com.rensatix.petpark.ui.home.adapter.HomeBannerAdapter
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class BannerPageChangeListener2(
    private val binding: LayoutContentCarouselBinding,
    private val fragment: BlockDataListFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        (binding.storeActivityBanner.adapter as HomeBannerAdapter).currentPosition = position
        // The cast assumes every carousel entry is a ContentSubItem; any other type throws
        // ClassCastException.
        val contentSubItem =
            binding.storeActivityBanner.data[position] as ContentSubItem
        // update the banner title view
        if (fragment.navArgs.roolWithTitle) {
            if (!contentSubItem.title.isNullOrEmpty()) {
                binding.bannerTitleTv.viewVisible()
                binding.bannerTitleTv.text = contentSubItem.title
                // Asks the fragment's content container to lay out again after the title is shown
                // with new text.
                fragment.binding.contentLl.requestLayout()
            } else {
                binding.bannerTitleTv.viewGone()
            }
        }

        // The time line shows only when isShowTime is set and the computed range text is
        // non-empty; otherwise it is hidden for that page.
        if (fragment.navArgs.isShowTime && contentSubItem.getStartTimeToEndTime().length > 0) {
            binding.bannerTimeTv.text = contentSubItem.getStartTimeToEndTime()
            binding.bannerTimeTv.viewVisible()
        } else {
            binding.bannerTimeTv.viewGone()
        }
    }
}
