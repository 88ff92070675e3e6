package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.ContentDataList
import tw.com.rensatix.petpark.data.ContentData

/**
 * content blocks handler
 * Prepares the attribute data of the content blocks
 *
 * @property ok Callback for the resulting blocks
 */
class ContentBlocksHandler(private val ok: (MutableList<ContentData>?) -> Unit) :
    (ContentDataList?) -> Unit {
    override fun invoke(value: ContentDataList?) {

        if (!value?.extension_attributes?.blocks.isNullOrEmpty()) {
            value?.extension_attributes?.blocks?.forEach {
                // Product Cards blocks get the home bottom tab preparation; all others get the
                // general one. Unlike the list handler, blocks are not sorted.
                if (it.attribute_set_name == "Product Cards") {
                    it.handleAttributeDataForHomeBottomTab()
                }else{
                    it.handleAttributeData()
                }
            }
        }

        // A null value or missing blocks yields a new empty list, so ok never receives null.
        ok(value?.extension_attributes?.blocks ?: arrayListOf())
    }
}
