/*
 * Handles a payment-information response. When the response text is non-empty, it clears the
 * stored cart id for the store's cart and posts a ClearCart event. It then always logs the request
 * and the response through the view model and passes the response on to the caller's callback. The
 * log is sent even for a null or empty response, with an empty response body.
 */
package tw.com.rensatix.petpark.ui.payment.viewmodel

import org.json.JSONObject
import app.storage.MmkvJsonStore
import org.greenrobot.eventbus.EventBus
import tw.com.rensatix.petpark.data.ClearCart
import tw.com.rensatix.petpark.data.ErrorLogBody
import tw.com.rensatix.petpark.utils.AppState

class PaymentSuccessHandler(
    private val storeCode: String,
    private val json: JSONObject,
    private val viewModel: CheckoutViewModel,
    private val ok: (String?) -> Unit
) : (String?) -> Unit {
    override fun invoke(response: String?) {
        if (!response.isNullOrEmpty()) {
            // The online store code ("default") clears the online cart. Any other code clears the
            // fast-shipping cart.
            if (storeCode == "default") {
                AppState.onlineCartId.value = ""
                MmkvJsonStore.mmkv.putString("USER_CART_ID_ONLINE", "")
                EventBus.getDefault().post(ClearCart(true))
            } else {
                MmkvJsonStore.mmkv.putString("USER_CART_ID_FAST_SHIPPING", "")
                AppState.fastShippingCartId.value = ""
                EventBus.getDefault().post(ClearCart(false))
            }
        }
        val errorLogBody = ErrorLogBody().apply {
            requestBody = json.toString()
            responseBody = response ?: ""
            endpoint = "V1/carts/mine/payment-information"
            responseCode = 200
        }
        viewModel.submitErrorLog(errorLogBody)
        // The caller's callback runs last, after the cart is cleared and the log is submitted.
        ok.invoke(response)
    }
}
