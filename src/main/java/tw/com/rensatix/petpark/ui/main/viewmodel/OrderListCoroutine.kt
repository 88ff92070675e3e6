package tw.com.rensatix.petpark.ui.main.viewmodel

import app.network3.ShopApiService
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending body of MainViewModel.loadOrderList: the member's orders filtered by the map.
 */
class OrderListCoroutine(
    private val api: ShopApiService,
    private val storeCode: String,
    private val filters: Map<String, Any>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        return api.getMyOrdersFiltered(storeCode, filters)
    }
}
