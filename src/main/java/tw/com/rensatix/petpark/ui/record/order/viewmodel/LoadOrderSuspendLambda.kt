package tw.com.rensatix.petpark.ui.record.order.viewmodel

import app.network3.ShopApiService

/**
 * A missing store code becomes an empty string instead of skipping the call.
 */
internal suspend fun OrderTabViewModel.loadOrderSuspendLambda(it: ShopApiService) = it.getReturnAttributeMetadata(storeCode.value ?: "")
