/*
 * Given an order id, posts CancelOrderSuccess on the default EventBus, reloads the fragment's
 * orders, logs a refund event, then dismisses the dialog.
 */
package tw.com.rensatix.petpark.ui.record

import com.kongzue.dialogx.dialogs.CustomDialog
import org.greenrobot.eventbus.EventBus
import tw.com.rensatix.petpark.data.CancelOrderSuccess

class RefundEventCallback(
    private val orderDetailFragment: OrderDetailFragment,
    private val dialog: CustomDialog
) : (Number) -> Unit {
    override fun invoke(orderId: Number) {
        // toInt narrows the Number, so a Long id beyond Int range wraps.
        EventBus.getDefault().post(CancelOrderSuccess(orderId.toInt()))
        orderDetailFragment.loadOrders(true)

        // The flag is true only when the store code equals "default".
        orderDetailFragment.viewModel.logEventTDShopRefund(orderDetailFragment.viewModel.order.value,orderDetailFragment.args.storeCode=="default")
        dialog.dismiss()
    }
}
