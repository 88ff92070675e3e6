package tw.com.rensatix.petpark.base

import kotlinx.coroutines.CoroutineScope
import app.network3.ShopApiService

/**
 * IdentifyCoroutine — loads the content block for the given identifier.
 */
class IdentifyCoroutine(
    private val api: ShopApiService,
    private val identify: String
) : suspend (CoroutineScope) -> Any? {
    /**
     * Calls the given api directly instead of the view model's apiService.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        api.getBlockByIdentifier(identify)
}
