/*
 * Suspending call that fetches a page of orders with the given query map under the view model's
 * store code, which is read at call time and is empty when unset.
 */
package tw.com.rensatix.petpark.ui.record.viewmodel

import app.network3.ShopApiService

class UpdateMapLambda(
	api: ShopApiService,
	viewModel: ConsumptionRecordViewModel,
	map: Map<String, Any>
) {
	val api: ShopApiService = api
	val viewModel: ConsumptionRecordViewModel = viewModel
	val map: Map<String, Any> = map

	suspend operator fun invoke() = api.getMyOrdersPaged(viewModel.storeCode.getValue() ?: "", map)
}
