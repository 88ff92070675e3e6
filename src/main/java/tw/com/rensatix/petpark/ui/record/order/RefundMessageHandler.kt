/*
 * Shows a message string in BuyProductsFragment's error dialog without a title.
 */
package tw.com.rensatix.petpark.ui.record.order

internal class RefundMessageHandler(
    private val fragment: BuyProductsFragment
) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.showErrorDialog(content = message, hasTitle = false)
    }
}
