/*
 * Handles clicks on the three icons of a three-icon content layout, with slot choosing icon one
 * (0), icon two (1) or icon three (any other value). The clicked icon's tag supplies a
 * ContentSubItem. That item's category or app page link is handed to the fragment for navigation.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.view.View
import db.ClickGuard
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.databinding.LayoutContentThreeIconsBinding

/**
 * 三圖標點擊監聽器
 */
class ThreeIconsClickListener2(
    val binding: LayoutContentThreeIconsBinding,
    val fragment: BlockDataListFragment,
    val slot: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (slot) {
            0 -> {
                // When ClickGuard refuses the click, the handler returns before reading the tag.
                if (!ClickGuard.isAllowed(v)) return
                // The cast throws if the tag is missing or is not a ContentSubItem.
                val item = binding.iconOneIv.tag as ContentSubItem
                // Icons one and three prefer the category link over the app page link; with
                // neither link set, nothing happens.
                if (!item.linkToCategoryId.isNullOrEmpty()) {
                    fragment.navigateToCategory(item.linkToCategoryId)
                } else if (!item.linkToAppPageId.isNullOrEmpty()) {
                    fragment.openAppPage(item.linkToAppPageId)
                }
            }

            1 -> {
                if (!ClickGuard.isAllowed(v)) return
                val item = binding.iconTwoIv.tag as ContentSubItem
                // Icon two checks the app page link first, so an item carrying both links opens
                // the app page here.
                if (!item.linkToAppPageId.isNullOrEmpty()) {
                    fragment.openAppPage(item.linkToAppPageId)
                } else if (!item.linkToCategoryId.isNullOrEmpty()) {
                    fragment.navigateToCategory(item.linkToCategoryId)
                }
            }

            else -> {
                if (!ClickGuard.isAllowed(v)) return
                val item = binding.iconThreeIv.tag as ContentSubItem
                if (!item.linkToCategoryId.isNullOrEmpty()) {
                    fragment.navigateToCategory(item.linkToCategoryId)
                } else if (!item.linkToAppPageId.isNullOrEmpty()) {
                    fragment.openAppPage(item.linkToAppPageId)
                }
            }
        }
    }
}
