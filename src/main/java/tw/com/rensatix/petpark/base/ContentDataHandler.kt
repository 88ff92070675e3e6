package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.ContentData

/**
 * ContentDataHandler — calls handleAttributeData/handleAttributeDataForHomeBottomTab
 * and forwards the data to the ok callback.
 */
class ContentDataHandler(private val ok: (ContentData?) -> Unit) : (ContentData?) -> Unit {
    override fun invoke(it: ContentData?) {
        // Only the exact "Product Cards" name takes the bottom-tab handler; null data skips both
        // and is still forwarded.
        if (it?.attribute_set_name == "Product Cards") {
            it.handleAttributeDataForHomeBottomTab()
        } else {
            it?.handleAttributeData()
        }
        ok(it)
    }
}
