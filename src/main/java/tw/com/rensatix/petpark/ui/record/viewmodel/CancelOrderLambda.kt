/*
 * When a cancel result arrives, passes the view model's current order id, or 0 when it is unset,
 * to onOk; the result itself is not read.
 */
package tw.com.rensatix.petpark.ui.record.viewmodel

import tw.com.rensatix.petpark.data.CancelOrderResult
import tw.com.rensatix.petpark.ui.record.RefundEventCallback

class CancelOrderLambda(
	val onOk: RefundEventCallback,
	val viewModel: ConsumptionRecordViewModel
) : (CancelOrderResult) -> Unit {

	override operator fun invoke(success: CancelOrderResult) {
		onOk(viewModel.orderId.getValue() ?: 0)
	}
}
