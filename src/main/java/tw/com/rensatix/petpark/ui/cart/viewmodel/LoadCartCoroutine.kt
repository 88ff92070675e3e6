/*
 * loadCart's request step fetches the totals of the given cart id through apiService and returns
 * them untyped to CartDetailHandler.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import kotlinx.coroutines.CoroutineScope

class LoadCartCoroutine(
    private val viewModel: CartViewModel,
    private val storeCode: String
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(p1: CoroutineScope): Any {
        return viewModel.apiService.getCartTotals(storeCode)
    }
}
