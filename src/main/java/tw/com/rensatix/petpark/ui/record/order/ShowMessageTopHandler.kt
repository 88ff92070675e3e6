/*
 * Shows a message in an error dialog on the delivery detail fragment. StockCheckDialogHandler
 * passes it as the oos callback.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.base.BaseBindingFragment

class ShowMessageTopHandler(
    private val fragment: OrderDetailDeliveryFragment
) : (String) -> Unit {
    override fun invoke(message: String) {
        BaseBindingFragment.showErrorDialog(
            fragment,
            message
        )
    }
}
