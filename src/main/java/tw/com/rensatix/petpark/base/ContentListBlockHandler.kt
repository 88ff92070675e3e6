package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.ContentDataList

/**
 * Sorts the list's blocks and prepares their attribute data before passing the list on.
 */
class ContentListBlockHandler(private val ok: (ContentDataList?) -> Unit) :
    (ContentDataList?) -> Unit {
    override fun invoke(value: ContentDataList?) {

        // Blocks are sorted before they are prepared, so preparation and the callback both see the
        // sorted order.
        value?.extension_attributes?.sortBlocks()

        value?.extension_attributes?.blocks?.forEach {
            if (it.attribute_set_name == "Product Cards") {
                it.handleAttributeDataForHomeBottomTab()
            } else {
                it.handleAttributeData()
            }
        }
        // ok is called even when value is null.
        ok(value)
    }
}
