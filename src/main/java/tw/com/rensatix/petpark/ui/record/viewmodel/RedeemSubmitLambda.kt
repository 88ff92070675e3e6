/*
 * Suspending call that sends body to cancelOrder for the view model's current order, using an
 * empty store code and order id 0 when they are unset.
 */
package tw.com.rensatix.petpark.ui.record.viewmodel

import app.network3.ShopApiService
import okhttp3.RequestBody

class RedeemSubmitLambda(
	val api: ShopApiService,
	val viewModel: ConsumptionRecordViewModel,
	val body: RequestBody
) {

	suspend operator fun invoke() = api.cancelOrder(
		viewModel.storeCode.getValue() ?: "",
		viewModel.orderId.getValue() ?: 0,
		body
	)
}
