/*
 * Runs handleAttributeDataForHomeBottomTab on the content data, then passes the same object to ok,
 * so ok sees processed data; null passes through untouched.
 */
package tw.com.rensatix.petpark.ui.home.viewmodel

import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.ui.home.ContentDataConsumerWrapper

class ContentDataOkCallback(
    private val ok: (ContentData?) -> Unit
) : Function1<ContentData?, Unit> {
    override fun invoke(p1: ContentData?) {
        p1?.let {
            it.handleAttributeDataForHomeBottomTab()
        }
        ok.invoke(p1)
    }
}
