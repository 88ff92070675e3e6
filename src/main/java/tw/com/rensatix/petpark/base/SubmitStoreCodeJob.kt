/*
 * Suspending call that sends the request body to add a cart item under storeCode and returns the
 * resulting CartItem.
 */
package tw.com.rensatix.petpark.base

import okhttp3.RequestBody

class SubmitStoreCodeJob(
    private val viewModel: ShopBaseViewModel,
    private val storeCode: String,
    private val body: RequestBody
) {
    suspend operator fun invoke(): tw.com.rensatix.petpark.data.CartItem {
        return viewModel.apiService.addCartItem(storeCode, body)
    }
}
