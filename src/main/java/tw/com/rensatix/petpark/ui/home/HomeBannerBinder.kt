/*
 * Fills the home schedule-activity banner from a content block. It sets the titles, gives the
 * fragment and the indicator the real item count, and repeats short lists so the adapter can loop.
 * When the block or its sub-items are null or empty, the whole section is hidden instead.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.ui.home.adapter.HomeBannerAdapter
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ContentSubItem
import util.hideView
import util.showView

class HomeBannerBinder(
    private val fragment: HomeFragment,
) : (ContentData?) -> Unit {
    override fun invoke(contentData: ContentData?) {
        val items = contentData?.contentSubItem
        if (contentData != null && !items.isNullOrEmpty()) {
            // A null or empty title leaves the text the view already shows.
            if (!contentData.mainTitle.isNullOrEmpty()) {
                fragment.binding.scheduleActivityTv.text = contentData.mainTitle
            }
            if (!contentData.linkTitle.isNullOrEmpty()) {
                fragment.binding.allScheduleActivitiesTv.text = contentData.linkTitle
            }

            val size = items.size
            // bannerPageLimit holds the count before any repetition, and the indicator below reads
            // it.
            fragment.bannerPageLimit = size
            val displayItems = ArrayList<ContentSubItem>().apply { addAll(items) }
            val adapter = fragment.binding.scheduleActivityBanner.adapter as HomeBannerAdapter
            adapter.count = fragment.bannerSpacingSmall

            // 2 to 4 items: the list is repeated and the adapter loops
            if (size in 2..4) {
                (fragment.binding.scheduleActivityBanner.adapter as HomeBannerAdapter).isLooping = true
                // For example, 3 items with bannerSpacingSmall of 2 give repeatCount 3, so two
                // more copies make 9 shown items, and any other spacing gives 6. With 1 item or 5
                // or more, looping is off and the list is shown once.
                val repeatCount = if (fragment.bannerSpacingSmall == 2) 3 else 2
                repeat(repeatCount - 1) {
                    displayItems.addAll(items)
                }
            } else {
                (fragment.binding.scheduleActivityBanner.adapter as HomeBannerAdapter).isLooping = false
            }
            fragment.binding.homeScheduleIndicator.setRealCount(fragment.bannerPageLimit)
            fragment.binding.scheduleActivityRl.showView()
            val scheduleActivityBanner = fragment.binding.scheduleActivityBanner
            // The refresh is posted to the banner view's queue, so it runs after this call
            // returns.
            scheduleActivityBanner.post {
                scheduleActivityBanner.refreshData(displayItems)
            }
        } else {
            fragment.binding.scheduleActivityRl.hideView()
        }
    }
}
