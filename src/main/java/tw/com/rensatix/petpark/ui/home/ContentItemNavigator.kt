/*
 * Opens the first sub item of the first block as a link page from home, always titled with the
 * block name, or "" if the name is null. The sub item's own title is never used. Null data, no
 * blocks or no sub items do nothing.
 */
package tw.com.rensatix.petpark.ui.home

import app.bridge2.CommonHelpers
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList
import app.util3.CommonUtils

/**
 * Content Item 導航處理
 */
class ContentItemNavigator(private val fragment: HomeFragment) : Function1<ContentDataList?, Unit> {
    override fun invoke(contents: ContentDataList?) {
        if (contents != null && !contents.extension_attributes.blocks.isNullOrEmpty()) {
            if (CommonHelpers.getBlockAt(contents, 0).contentSubItem?.isNotEmpty() == true) {
                // Only navigates while the current destination is home, so calls made after home
                // has been left are dropped.
                if (NavigationHelper.findNavController(fragment).currentDestination?.id == R.id.homeFragment) {
                    NavigationHelper.findNavController(fragment).navigate(
                        CommonUtils.createLinkItem(
                            CommonHelpers.getBlockAt(contents, 0).contentSubItem!![0].tinymce,
                            CommonHelpers.getBlockAt(contents, 0).name.orEmpty(),
                            true
                        )
                    )
                }
            }
        }
    }
}
