/*
 * Shows a message in an alert dialog with the orange information icon over the delivery detail
 * fragment. StockCheckDialogHandler passes it as the error callback.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment

class InfoMessageHandler2(
    private val fragment: OrderDetailDeliveryFragment
) : (String) -> Unit {
    override fun invoke(message: String) {
        BaseBindingFragment.showAlertDialog(
            imgResId = R.drawable.ic_information_orange,
            content = message,
            fragment = fragment
        )
    }
}
