/*
 * Feeds banner content into the home fragment's banner pager and its indicator. It writes the real
 * item count into the fragment and the adapter, turns looping on for short lists and pads them
 * with copies, then hands the list to the pager on a later pass of the view's message queue. Null
 * data or an empty item list leaves the banner unchanged.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.ui.home.adapter.HomeBannerAdapter

/**
 * Banner Data Observer
 * 實現 (ContentData?) -> Unit 介面
 * 處理 banner 數據變化並更新 UI
 */
class BannerDataObserver(private val fragment: HomeFragment):(ContentData?) -> Unit {
    override fun invoke(data: ContentData?) {
        if (data != null && !data.contentSubItem.isNullOrEmpty()) {
            fragment.bannerSpacingSmall = data.contentSubItem.size
            val matchedContentList = ArrayList<ContentSubItem?>().apply {
                addAll(data.contentSubItem)
            }
            (fragment.binding.homeBanner.adapter as HomeBannerAdapter).count = fragment.bannerSpacingSmall
            // Lists of 2 to 4 items loop and are padded. With 2 items, two copies are added (6 in
            // total). With 3 or 4 items, one copy is added (6 or 8). The indicator still gets the
            // real count.
            if (data.contentSubItem.size >= 2 && data.contentSubItem.size < 5) {
                (fragment.binding.homeBanner.adapter as HomeBannerAdapter).isLooping = true
                for (i in 1..(if (fragment.bannerSpacingSmall == 2) 2 else 1)) {
                    matchedContentList.addAll(data.contentSubItem) // 克隆 list
                }
            } else {
                (fragment.binding.homeBanner.adapter as HomeBannerAdapter).isLooping = false
            }
            fragment.binding.homeBannerIndicator.setRealCount(fragment.bannerSpacingSmall)
            val homeBanner = fragment.binding.homeBanner
            homeBanner.post {
                homeBanner.refreshData(matchedContentList)
            }
        }
    }
}
