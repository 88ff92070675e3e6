/*
 * Forwards each error message string to the detail screen's showToast.
 */
package tw.com.rensatix.petpark.ui.record

// 错误消息提示
class MessageHandler(private val detail: StoreConsumptionRecordDetail) :
    (String) -> Unit {
    override fun invoke(message: String) {
        detail.showToast(message)
    }
}
