/*
 * Drives WebFragment's progress bar from the WebView's load progress.
 */
package tw.com.rensatix.petpark.ui.browser

import android.webkit.WebChromeClient
import android.webkit.WebView
import app.util3.CommonUtils

/**
 * Updates the progress bar while a web page is loading.
 */
class WebFragmentChromeClient(private val fragment: WebFragment) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // At 100 the bar is hidden; any other value, e.g. 40, shows it and sets it to that value.
        if (newProgress == 100) {
            CommonUtils.hideView(fragment.binding.progress)
        } else {
            CommonUtils.showView(fragment.binding.progress)
            fragment.binding.progress.progress = newProgress
        }
    }
}
