/*
 * Prepares a ContentData's custom attributes before handing it on to the navigator callback.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.ui.shopping.ContentDataNavigator

class ContentAttributeLambda(
    private val onOk: ContentDataNavigator
) : Function1<ContentData?, Unit> {
    override fun invoke(p1: ContentData?) {
        p1?.let {
            if (!it.custom_attributes.isNullOrEmpty()) {
                // Product Cards sets take the home-bottom-tab handling, and every other set takes
                // the general attribute handling.
                if (it.attribute_set_name == "Product Cards") {
                    it.handleAttributeDataForHomeBottomTab()
                } else {
                    it.handleAttributeData()
                }
            }
        }

        // This runs even when p1 is null or has no custom attributes.
        onOk(p1)
    }
}
