package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.ContentDataList

class ContentListForwarder(
    private val ok: (ContentDataList?) -> Unit
) : (ContentDataList?) -> Unit {

    /**
     * Null is passed on as is.
     */
    override fun invoke(contentList: ContentDataList?) {
        ok(contentList)
    }
}
