/*
 * Passes each nullable ContentData it receives straight to the wrapped callback, so it can stand
 * wherever a (ContentData?) -> Unit is expected.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.data.ContentData

class ContentDataConsumerWrapper(
    private val ok: (ContentData?) -> Unit
) : (ContentData?) -> Unit {
    override fun invoke(contentData: ContentData?) {
        ok.invoke(contentData)
    }
}
