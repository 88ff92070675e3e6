/*
 * Shows each received message as the content of the store consumption detail's error dialog.
 */
package tw.com.rensatix.petpark.ui.record

class StoreRecordDetailCallback(
    private val orderDetailFragment: StoreConsumptionRecordDetail
) : (String) -> Unit {
    override fun invoke(message: String) {
        orderDetailFragment.showErrorDialog(content = message)
    }
}
