/*
 * Suspending call that fetches returnable items for entityId under the view model's store code, or
 * an empty code when none is set.
 */
package tw.com.rensatix.petpark.ui.record.viewmodel

import app.network3.ShopApiService

class DeleteEntityLambda(
	val api: ShopApiService,
	val viewModel: ConsumptionRecordViewModel,
	val entityId: Int
) {

	suspend operator fun invoke() = api.getReturnableItems(viewModel.storeCode.getValue() ?: "", entityId)
}
