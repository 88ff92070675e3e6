/*
 * Sends a coupon-apply call for one store code through the cart view model's API service.
 */
package tw.com.rensatix.petpark.ui.cart.viewmodel

import okhttp3.RequestBody

class ApplyCouponRequest(
    private val viewModel: CartViewModel,
    private val storeCode: String,
    private val body: RequestBody
) {
    suspend fun execute() = viewModel.apiService.applyCoupon(storeCode, body)
}
