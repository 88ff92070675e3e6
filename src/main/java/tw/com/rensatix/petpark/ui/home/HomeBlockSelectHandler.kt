/*
 * When a content list arrives, looks up its first block and, if that block has sub-items,
 * navigates from the home screen to a link item built from the first sub-item's tinymce value. A
 * null list, an empty or null block list, or a block with no sub-items leads to no navigation.
 */
package tw.com.rensatix.petpark.ui.home

import app.bridge2.CommonHelpers
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ContentDataList
import app.util3.CommonUtils

// Opens the first item of the first block when the home screen is showing
class HomeBlockSelectHandler(
    private val fragment: HomeFragment
) : (ContentDataList?) -> Unit {
    override fun invoke(contentDataList: ContentDataList?) {
        contentDataList?.let {
            val blocks = contentDataList.extension_attributes.blocks

            if (!blocks.isNullOrEmpty()) {
                val block = CommonHelpers.getBlockAt(contentDataList, 0)
                if (!block.contentSubItem.isNullOrEmpty()) {
                    // The first sub-item's title is used when it is non-empty, otherwise the
                    // block's name; if that is null too, an empty string is passed below.
                    val navTitle: String? = if (!CommonHelpers.getBlockAt(contentDataList, 0).contentSubItem[0].title.isNullOrEmpty()) {
                        CommonHelpers.getBlockAt(contentDataList, 0).contentSubItem[0].title
                    } else {
                        CommonHelpers.getBlockAt(contentDataList, 0).name
                    }

                    // Navigation happens only while the home screen is the current destination, so
                    // a list that arrives after the user has left home does not trigger this
                    // action.
                    if (NavigationHelper.findNavController(fragment).currentDestination?.id == R.id.homeFragment) {
                        NavigationHelper.findNavController(fragment).navigate(
                            CommonUtils.createLinkItem(
                            CommonHelpers.getBlockAt(contentDataList, 0).contentSubItem[0].tinymce,
                                navTitle ?: "",
                                true
                            )
                        )
                    }
                }
            }
        }
    }
}
