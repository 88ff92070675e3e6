/*
 * Shows each received message as the content of the order detail fragment's error dialog.
 */
package tw.com.rensatix.petpark.ui.record

class OrderDetailMessageHandler(
    private val fragment: OrderDetailFragment,
) : Function1<String, Unit> {

    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message)
    }
}
