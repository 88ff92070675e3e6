/*
 * Callback for loaded content. It takes the first block's sub-items and hands the first one to the
 * fragment's link handling.
 */
package tw.com.rensatix.petpark.ui.shopping

import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ContentDataList

class BlockContentHandler(private val fragment: BlockDataListFragment) :
    Function1<ContentDataList?, Unit> {
    override fun invoke(list: ContentDataList?) {
        if (list != null && !list.extension_attributes.blocks.isNullOrEmpty()) {
            // A null list or empty blocks stop before this cast; only block 0 and its sub-item 0
            // are used.
            val contentSubItem = (CommonHelpers.getBlockAt(list, 0) as ContentData).contentSubItem

            if (!contentSubItem.isNullOrEmpty()) {
                fragment.handleItemLink(contentSubItem[0])
            }
        }
    }
}
