/*
 * Wraps the shop API's custom attribute metadata request as a suspend function of a coroutine
 * scope; the scope is ignored.
 */
package tw.com.rensatix.petpark.ui.login.viewmodel

import app.network3.ShopApiService
import kotlinx.coroutines.CoroutineScope

class ApiRequestContinuation(
    private val api: ShopApiService,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return api.getCustomAttributeMetadata()
    }
}
