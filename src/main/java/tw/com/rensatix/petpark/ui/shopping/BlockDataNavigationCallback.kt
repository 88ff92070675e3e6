/*
 * Receives a possibly null content list and, when its first block has at least one sub-item,
 * navigates from the fragment to a web screen. The screen is built from that sub-item's tinymce
 * text and the block's name. A null list, an empty or null block list, or an empty or null
 * sub-item list leads to no navigation.
 */
package tw.com.rensatix.petpark.ui.shopping

import app.bridge2.CommonHelpers
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.data.ContentDataList

class BlockDataNavigationCallback(
    private val fragment: BlockDataListFragment
) : Function1<ContentDataList?, Unit> {

    override fun invoke(list: ContentDataList?) {
        if (list != null) {
            val blocks = list.extension_attributes.blocks
            if (blocks != null && blocks.isNotEmpty()) {
                val block = CommonHelpers.getBlockAt(list, 0)
                val contentSubItem = block.contentSubItem
                if (contentSubItem != null && contentSubItem.isNotEmpty()) {
                    val navController = NavigationHelper.findNavController(fragment)
                    // The first block is fetched again here, and only its first sub-item is used,
                    // even if there are more.
                    val tinymce = CommonHelpers.getBlockAt(list, 0).contentSubItem[0].tinymce
                    val name = CommonHelpers.getBlockAt(list, 0).name
                    // A null tinymce or name becomes an empty string, so the action always gets
                    // non-null text.
                    navController.navigate(WebFragmentAction(false, tinymce ?: "", false, if (name != null) name else ""))
                }
            }
        }
    }

}
