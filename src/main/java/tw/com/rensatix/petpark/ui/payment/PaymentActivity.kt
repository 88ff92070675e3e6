package tw.com.rensatix.petpark.ui.payment

import android.app.Activity
import android.content.Intent
import android.webkit.WebChromeClient
import app.util3.CommonUtils
import toolbar.ToolbarConfig
import com.evnevo.android.booster.commons.ui.BindingActivity
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.ActivityPaymentBinding

class PaymentActivity : BindingActivity<ActivityPaymentBinding>() {

    var url: String = ""
    var isLoading = false
    override val layoutId: Int = R.layout.activity_payment

    override fun initViews() {

        // Closing hands the outcome to the screen that started this page: payStatus is true only
        // after the success URL, successUrl is the last URL seen with order_number.
        binding.appBar.ivLeft.setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("payStatus", isLoading).putExtra("successUrl", url))
            finish()
        }

        CommonUtils.configureWebView(binding.webView, javascript = false)

        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = PaymentWebViewClient(this, 0)

        // This local is the page to open; the url property records the order_number URL later. A
        // missing "url" extra loads an empty string.
        val url = getIntent()?.getStringExtra("url") ?: ""
        binding.webView.loadUrl(url)
    }

    override fun onDestroy() {
        // Teardown exceptions are swallowed so super.onDestroy() always runs.
        try {
            binding.webView.stopLoading()
            binding.webView.removeAllViews()
            binding.webView.destroy()
        } catch (e: Exception) {}
        super.onDestroy()
    }

    override val appBarData: ToolbarConfig? = ToolbarConfig(
        leftIconRes = R.drawable.ic_chevron_left,
        text = ""
    )
}
