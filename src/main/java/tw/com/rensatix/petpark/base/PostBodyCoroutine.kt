package tw.com.rensatix.petpark.base

import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody

/**
 * PostBodyCoroutine — posts the given body to update the profile.
 */
class PostBodyCoroutine(
    private val viewModel: ShopBaseViewModel,
    private val body: RequestBody
) : suspend (CoroutineScope) -> Any? {
    /**
     * Sends the body captured at construction and returns the result untyped.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.apiService.updateMyProfile(body)
}
