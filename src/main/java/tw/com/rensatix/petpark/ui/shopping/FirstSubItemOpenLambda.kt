package tw.com.rensatix.petpark.ui.shopping

import app.bridge2.CommonHelpers
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.data.ContentDataList

class FirstSubItemOpenLambda(private val owner: ShoppingOnlineHomeFragment) :
    Function1<ContentDataList?, Unit> {
    override fun invoke(it: ContentDataList?) {
        // Does nothing on null data, empty blocks, or a first block without sub-items.
        if (it != null && !it.extension_attributes.blocks.isNullOrEmpty()) {
            // Check if blocks have subitems, and select the first one's subitem
            if (!((CommonHelpers.getBlockAt(it, 0) as ContentData).contentSubItem
                    .isNullOrEmpty())
            ) {
                // Proceed only if the subItem exists
                owner.handleContentLink(
                    (CommonHelpers.getBlockAt(it, 0) as ContentData).contentSubItem[0],
                    ""
                )
            }
        }
    }
}
