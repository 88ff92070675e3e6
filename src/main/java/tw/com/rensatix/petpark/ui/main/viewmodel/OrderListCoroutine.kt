package tw.com.rensatix.petpark.ui.main.viewmodel

import app.network3.ShopApiService
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending body of MainViewModel.loadOrderList: the member's orders filtered by the map. An
 * empty store code asks the "default" store view, as the other order lists do.
 */
class OrderListCoroutine(
    private val api: ShopApiService,
    private val storeCode: String,
    private val filters: Map<String, Any>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        return api.getMyOrdersFiltered(storeCode.ifEmpty { "default" }, filters)
    }
}
