/*
 * Routes the first sub item of the first block in one of two ways. If its tinymce is non-empty,
 * the sub item opens as a link page. Otherwise the whole content opens in the block data list
 * screen. Both routes use the same title: the sub item title if non-empty, else the block name,
 * else "". Null data, no blocks or no sub items do nothing, and both routes navigate only from
 * home.
 */
package tw.com.rensatix.petpark.ui.home

import app.bridge2.CommonHelpers
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList
import app.util3.CommonUtils

/**
 * Content List 導航處理
 */
class ContentListNavigator(private val fragment: HomeFragment) : Function1<ContentDataList?, Unit> {
    override fun invoke(bean: ContentDataList?) {
        if (bean != null && !bean.extension_attributes.blocks.isNullOrEmpty()) {
            if (CommonHelpers.getBlockAt(bean, 0).contentSubItem?.isNotEmpty() == true) {
                // A null or empty tinymce sends control to the block data list branch instead of
                // the link page.
                if (CommonHelpers.getBlockAt(bean, 0).contentSubItem!![0].tinymce?.isNotEmpty() == true) {
                    val title =
                        if (!CommonHelpers.getBlockAt(bean, 0).contentSubItem!![0].title.isNullOrEmpty()) {
                            CommonHelpers.getBlockAt(bean, 0).contentSubItem!![0].title
                        } else {
                            CommonHelpers.getBlockAt(bean, 0).name
                        }
                    if (NavigationHelper.findNavController(fragment).currentDestination?.id == R.id.homeFragment) {
                        NavigationHelper.findNavController(fragment).navigate(
                            CommonUtils.createLinkItem(
                            CommonHelpers.getBlockAt(bean, 0).contentSubItem!![0].tinymce,
                                title.orEmpty(),
                                false
                            )
                        )
                    }
                } else {
                    // Repeats the title choice of the first branch. For example, a null sub item
                    // title with block name "A" gives "A", and both null give "".
                    val title =
                        if (!CommonHelpers.getBlockAt(bean, 0).contentSubItem!![0].title.isNullOrEmpty()) {
                            CommonHelpers.getBlockAt(bean, 0).contentSubItem!![0].title
                        } else {
                            CommonHelpers.getBlockAt(bean, 0).name
                        }
                    if (NavigationHelper.findNavController(fragment).currentDestination?.id == R.id.homeFragment) {
                        // Passes the whole bean rather than only the first block, along with the
                        // resolved title and two fixed flags.
                        NavigationHelper.findNavController(fragment).navigate(
                            ActionHomeFragmentToBlockDataListFragment(
                                bean,
                                title.orEmpty(),
                                false,
                                true
                            )
                        )
                    }
                }
            }
        }
    }
}
