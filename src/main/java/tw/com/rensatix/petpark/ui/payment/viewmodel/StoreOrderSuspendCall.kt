package tw.com.rensatix.petpark.ui.payment.viewmodel

import app.network3.ShopApiService

/**
 * 以門市代碼與參數呼叫 API，並回傳其結果。
 */
suspend fun storeOrderSuspendCall(
    api: ShopApiService,
    storeCode: String,
    map: Map<String, Any>,
) = api.getMyOrders(storeCode, map)
