/*
 * Suspending block that ignores the scope it receives and returns whatever getAppVersion on the
 * given ShopApiService returns.
 */
package tw.com.rensatix.petpark.ui.main.viewmodel

import kotlinx.coroutines.CoroutineScope
import app.network3.ShopApiService

class ApiCallCoroutine(private val api: ShopApiService) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(p1: CoroutineScope): Any? {
        return api.getAppVersion()
    }
}
