/*
 * Fills the store activity banner from a content block: headings, indicator count and the banner's
 * data list. Small lists are repeated so the looping banner has enough pages, while the indicator
 * still shows the real count. The refresh is queued on the banner view with post rather than run
 * at once.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.ui.home.adapter.HomeBannerAdapter

class StoreActivityBannerUpdater(
    private val fragment: HomeFragment
) : Function1<ContentData?, Unit> {
    override fun invoke(storeActivity: ContentData?) {
        // 處理首頁門市活動卡片
        val contentData = storeActivity ?: return
        // Null or empty input returns early and leaves the section's views unchanged.
        if (contentData.contentSubItem.isNullOrEmpty()) return
        // 大標題
        contentData.mainTitle?.takeIf { it.isNotEmpty() }?.let {
            fragment.binding.storeActivityTv.text = it
        }
        // 「全部」連結
        contentData.linkTitle?.takeIf { it.isNotEmpty() }?.let {
            fragment.binding.allActivitiesTv.text = it
        }
        // 記錄實際項目數
        fragment.bannerSpacingLarge = contentData.contentSubItem.size
        val list = ArrayList<ContentSubItem>()
        list.addAll(contentData.contentSubItem)
        (fragment.binding.storeActivityBanner.adapter as HomeBannerAdapter).count = fragment.bannerSpacingSmall
        // 根據 item 數量調整 Banner 設定
        when (contentData.contentSubItem.size) {
            in 2..4 -> {
                (fragment.binding.storeActivityBanner.adapter as HomeBannerAdapter).isLooping = true
                // 依設定重複加入資料
                for (i in 1 until if (fragment.bannerSpacingSmall == 2) 3 else 2) {
                    // A bannerSpacingSmall of 2 adds two extra copies, any other value adds one:
                    // three items become nine entries or six, while one item or five or more are
                    // never repeated.
                    list.addAll(contentData.contentSubItem)
                }
            }

            else -> {
                (fragment.binding.storeActivityBanner.adapter as HomeBannerAdapter).isLooping = false
            }
        }
        fragment.binding.homeStoreIndicator.setRealCount(fragment.bannerSpacingLarge)
        val storeActivityBanner = fragment.binding.storeActivityBanner
        storeActivityBanner.post {
            storeActivityBanner.refreshData(list)
        }
    }
}
