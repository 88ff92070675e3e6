package tw.com.rensatix.petpark.ui.payment.viewmodel

import org.json.JSONObject
import app.storage.MmkvJsonStore
import app.core.d_2
import tw.com.rensatix.petpark.data.ClearCart
import tw.com.rensatix.petpark.data.ErrorLogBody
import tw.com.rensatix.petpark.utils.AppState

/**
 * Clears the matching cart only on a non-empty response, then always logs the exchange and
 * forwards the response.
 */
class PaymentSuccessHandler(
    private val storeCode: String,
    private val json: JSONObject,
    private val viewModel: CheckoutViewModel,
    private val ok: (String?) -> Unit
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        if (!response.isNullOrEmpty()) {
            // A store code equal to the online cart id clears that cart. Any other code clears the
            // fast-shipping cart.
            if (storeCode == AppState.cartIdOnline.value) {
                AppState.cartIdOnline.value = ""
                MmkvJsonStore.mmkv.putString("USER_CART_ID_ONLINE", "")
                d_2.b().f(ClearCart(true))
            } else {
                MmkvJsonStore.mmkv.putString("USER_CART_ID_FAST_SHIPPING", "")
                AppState.cartIdFastShipping.value = ""
                d_2.b().f(ClearCart(false))
            }
        }
        val errorLogBody = ErrorLogBody().apply {
            requestBody = json.toString()
            responseBody = response ?: ""
            endpoint = "V1/carts/mine/payment-information"
            // Recorded as 200 on every call, including when the response is null or empty.
            responseCode = 200
        }
        viewModel.uploadErrorLog(errorLogBody)
        ok.invoke(response)
    }
}
