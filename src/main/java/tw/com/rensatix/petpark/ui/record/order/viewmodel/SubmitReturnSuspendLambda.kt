package tw.com.rensatix.petpark.ui.record.order.viewmodel

import app.network3.ShopApiService

/**
 * A null store code is sent as an empty string, so the request still goes out.
 */
internal suspend fun OrderStatusViewModel.submitReturnSuspendLambda(
    it: ShopApiService,
    body: Map<String, Any>,
) = it.getMyReturns(storeCode.value ?: "", body)
