/*
 * Requests refunds through getMyRefunds, passing the parameter map on unchanged.
 */
package tw.com.rensatix.petpark.ui.record.order.viewmodel

import app.network3.ShopApiService

internal suspend fun OrderStatusViewModel.fetchWithMapSuspendLambda(
    it: ShopApiService,
    params: Map<String, String>,
) = it.getMyRefunds(params)
