/*
 * Watches navigations in a payment or store-selection web view and reacts to URL patterns
 * according to its mode. In mode 0 the host must be a PaymentActivity. URLs with an order number
 * are saved on it. Success, cancel, time-out or failure URLs set its loading flag and press the
 * app bar's back button. In other modes, a URL containing "storefront.example" is parsed into a
 * ShippingStore and returned as the activity result.
 */
package tw.com.rensatix.petpark.ui.payment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evnevo.android.booster.commons.ui.BindingActivity
import tw.com.rensatix.petpark.databinding.ActivityPaymentBinding

/**
 * PaymentActivity 與 Select711StoreActivity 共用的 WebViewClient。
 * mode 0：依付款結果網址更新 PaymentActivity 狀態並返回；其他 mode：選取超商店舖後帶回結果並結束頁面。
 */
class PaymentWebViewClient(private val activity: BindingActivity<*>, private val mode: Int) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = when (mode) {
        0 -> {
            // A null request gives the text "null", which matches no pattern and falls through to
            // the default handling.
            val currentUrl = request?.url.toString()
            // The order_number check runs first, so a success URL that also carries order_number
            // is only recorded and not handled as a success.
            if (currentUrl.contains("order_number")){
                (activity as PaymentActivity).url = currentUrl
                super.shouldOverrideUrlLoading(view, request)
            }else{
                if (currentUrl.contains("onepage/success/")) {
                    (activity as PaymentActivity).isLoading = true
                    (activity.binding as ActivityPaymentBinding).appBar.ivLeft.performClick()
                    true
                } else if (currentUrl.contains("cancel")||currentUrl.contains("time_out")||currentUrl.contains("onepage/failure")) {
                    (activity as PaymentActivity).isLoading = false
                    (activity.binding as ActivityPaymentBinding).appBar.ivLeft.performClick()
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }

        else ->{
            val url = request?.url.toString()
            if (url.contains("storefront.example")){
                val uri = Uri.parse(url)
                val storeId = uri.getQueryParameter("StoreId")
                val storeName = uri.getQueryParameter("StoreName")
                val storeAddress = uri.getQueryParameter("Address")
                val orderId = uri.getQueryParameter("OrderId")
                val shippingStore = ShippingStore(storeId, storeName, storeAddress, orderId)
                val intent = Intent().apply {
                    putExtra("store", shippingStore)
                    putExtra("payStatus", true)
                }
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
            // The default result is returned even after finish(), so the web view is not told that
            // the store URL was consumed.
            super.shouldOverrideUrlLoading(view, request)
        }
    }
}
