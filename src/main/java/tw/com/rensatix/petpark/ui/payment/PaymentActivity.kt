package tw.com.rensatix.petpark.ui.payment

import android.webkit.WebChromeClient
import app.util3.CommonUtils
import appbar.ToolbarConfig
import com.evnevo.android.booster.commons.ui.BindingActivity
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.ActivityPaymentBinding

class PaymentActivity : BindingActivity<ActivityPaymentBinding>() {

    var url: String = ""
    var isLoading = false
    override fun getLayoutId() = R.layout.activity_payment

    override fun initViews() {

        getBinding().appBar.ivLeft.setOnClickListener {
            finish()
        }

        CommonUtils.configureWebView(getBinding().webView, javascript = false)

        getBinding().webView.webChromeClient = WebChromeClient()
        getBinding().webView.webViewClient = PaymentWebViewClient(this, 0)

        // This local shadows the url property, which stays empty. A missing "url" extra loads an
        // empty string.
        val url = getIntent()?.getStringExtra("url") ?: ""
        getBinding().webView.loadUrl(url)
    }

    override fun onDestroy() {
        // Teardown exceptions are swallowed so super.onDestroy() always runs.
        try {
            getBinding().webView.stopLoading()
            getBinding().webView.removeAllViews()
        } catch (e: Exception) {}
        super.onDestroy()
    }

    override fun getAppBarData(): ToolbarConfig = ToolbarConfig(
        icon = R.drawable.ic_chevron_left,
        title = ""
    )
}
