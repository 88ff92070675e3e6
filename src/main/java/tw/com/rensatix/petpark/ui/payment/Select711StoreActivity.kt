/*
 * Shows a convenience-store map page in a WebView. The WebView is configured by CommonUtils and
 * given a plain WebChromeClient and a PaymentWebViewClient built with this activity and 1, then
 * loads the map page. The back icon just finishes the activity.
 */
package tw.com.rensatix.petpark.ui.payment

import android.webkit.WebChromeClient
import com.evnevo.android.booster.commons.ui.BindingActivity
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.ActivityPaymentBinding
import app.util3.CommonUtils

class Select711StoreActivity:BindingActivity<ActivityPaymentBinding>()     {

    override val appBarData: ToolbarConfig? = ToolbarConfig(leftIconRes = R.drawable.ic_chevron_left, text = "")
    override val layoutId: Int = R.layout.activity_payment
    override fun initViews() {
        binding.appBar.ivLeft.setOnClickListener {
            finish()
        }
        CommonUtils.configureWebView(binding.webView, false)
        binding.webView.setWebChromeClient(WebChromeClient())
        binding.webView.setWebViewClient(PaymentWebViewClient(this@Select711StoreActivity, 1))
        binding.webView.loadUrl("https://pchome3pl.agroup.tw/nextwms/v1/Cvs/CvsMap?StoreType=seven_eleven&Redirect=aHR0cHM6Ly9zaG9wLnBldHBhcmsuY29tLnR3&Source=Phone")
    }

    /**
     * The WebView is stopped, emptied and destroyed before super.onDestroy. Any exception there is
     * swallowed, so super.onDestroy still runs.
     */
    override fun onDestroy() {
        try{
            binding.webView.stopLoading()
            binding.webView.removeAllViews()
            binding.webView.destroy()
        }catch (e:Exception){}
        super.onDestroy()
    }
}
