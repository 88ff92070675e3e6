package tw.com.rensatix.petpark.ui.record.order.viewmodel

import app.network3.ShopApiService

/**
 * A null token is sent as an empty string, so the request still goes out.
 */
internal suspend fun OrderStatusViewModel.submitReturnSuspendLambda(
    it: ShopApiService,
    body: Map<String, String>,
) = it.getMyReturns(token.value ?: "", body)
