package tw.com.rensatix.petpark.ui.record.order.viewmodel

import app.network3.ShopApiService

/**
 * A missing store code goes out as an empty string; the call still runs.
 */
internal suspend fun OrderCountViewModel.refreshOrderSuspendLambda(it: ShopApiService) = it.getReturnAttributeMetadata(storeCode.value ?: "")
