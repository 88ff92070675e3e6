/*
 * Handles clicks on the three pictures of a one-by-two content layout, with slot choosing the
 * picture: 0 is the first, 1 the second, and any other value the third. The clicked picture's tag
 * supplies a ContentSubItem. That item's app page or category link is handed to the fragment for
 * navigation.
 */
package tw.com.rensatix.petpark.ui.shopping

import android.view.View
import db.ClickGuard
import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.databinding.LayoutContentOneByTwoBinding

class OneByTwoClickListener2(
    val binding: LayoutContentOneByTwoBinding,
    val fragment: BlockDataListFragment,
    val slot: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (slot) {
            0 -> {
                // If ClickGuard does not allow this view's click, the handler returns before
                // reading the tag or navigating.
                if (!ClickGuard.isAllowed(v)) return
                // The tag must already hold a ContentSubItem; a missing or different tag makes
                // this cast throw.
                val item = binding.firstPicIv.tag as ContentSubItem
                // The first picture prefers the app page link over the category link; with neither
                // link set, the click does nothing.
                when {
                    !item.linkToAppPageId.isNullOrEmpty() -> fragment.openAppPage(item.linkToAppPageId)
                    !item.linkToCategoryId.isNullOrEmpty() -> fragment.navigateToCategory(item.linkToCategoryId)
                }
            }

            1 -> {
                if (!ClickGuard.isAllowed(v)) return
                val item = binding.secondPicIv.tag as ContentSubItem
                // The second picture checks the category link first, so an item carrying both
                // links goes to the category here, unlike the other two pictures.
                when {
                    !item.linkToCategoryId.isNullOrEmpty() -> fragment.navigateToCategory(item.linkToCategoryId)
                    !item.linkToAppPageId.isNullOrEmpty() -> fragment.openAppPage(item.linkToAppPageId)
                }
            }

            else -> {
                if (!ClickGuard.isAllowed(v)) return
                val item = binding.thirdPicIv.tag as ContentSubItem
                when {
                    !item.linkToAppPageId.isNullOrEmpty() -> fragment.openAppPage(item.linkToAppPageId)
                    !item.linkToCategoryId.isNullOrEmpty() -> fragment.navigateToCategory(item.linkToCategoryId)
                }
            }
        }
    }
}
