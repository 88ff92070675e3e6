package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.data.ContentData

// Forwards the received content to the callback
class ContentDataConsumer(
    private val ok: (ContentData?) -> Unit
) : (ContentData?) -> Unit {
    /**
     * Null is passed through unchanged, so the callback must handle it.
     */
    override fun invoke(data: ContentData?) {
        ok(data)
    }
}
