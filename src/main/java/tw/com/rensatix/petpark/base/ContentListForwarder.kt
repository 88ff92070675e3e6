/*
 * Casts the untyped result to ContentDataList? and hands it to ok; any other non-null type throws
 * ClassCastException.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.ContentDataList

class ContentListForwarder(
    private val ok: (ContentDataList?) -> Unit
) : (Any?) -> Unit {

    override fun invoke(contentList: Any?) {
        ok(contentList as ContentDataList?)
    }
}
