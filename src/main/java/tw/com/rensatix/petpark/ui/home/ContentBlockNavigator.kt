/*
 * Opens the first sub item of the first block as a link page from home. The title is the sub
 * item's title when that is non-empty, otherwise the block name, otherwise "". Nothing happens for
 * null data, no blocks, an empty sub item list, or a current destination other than home.
 */
package tw.com.rensatix.petpark.ui.home

import app.bridge2.CommonHelpers
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList
import app.util3.CommonUtils

/**
 * Content Block 導航處理
 */
class ContentBlockNavigator(private val fragment: HomeFragment) : Function1<ContentDataList?, Unit> {
    override fun invoke(bean: ContentDataList?) {
        if (bean != null && !bean.extension_attributes.blocks.isNullOrEmpty()) {
            if (CommonHelpers.getBlockAt(bean, 0).contentSubItem?.isNotEmpty() == true) {
                val title =
                    if (!CommonHelpers.getBlockAt(bean, 0).contentSubItem!![0].title.isNullOrEmpty()) {
                        CommonHelpers.getBlockAt(bean, 0).contentSubItem!![0].title
                    } else {
                        CommonHelpers.getBlockAt(bean, 0).name
                    }
                // Navigation only proceeds while the current destination is still home. Repeated
                // calls made after the first navigation has left home therefore do nothing.
                if (NavigationHelper.findNavController(fragment).currentDestination?.id == R.id.homeFragment) {
                    NavigationHelper.findNavController(fragment).navigate(
                        CommonUtils.createLinkItem(
                            CommonHelpers.getBlockAt(bean, 0).contentSubItem!![0].tinymce,
                            title.orEmpty(),
                            true
                        )
                    )
                }
            }
        }
    }
}
