/*
 * Shows a link in a WebView, either as a remote page with a progress bar or as inline HTML.
 * setupViews picks the mode from the link, wires the WebView and the confirm button, and tells
 * MainActivity whether to show its bottom menu. onDestroy later turns off JavaScript and stops
 * loading. All inputs come from WebFragmentArgs.
 */
package tw.com.rensatix.petpark.ui.browser

import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.databinding.FragmentWebBinding
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import toolbar.ToolbarConfig
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.ui.main.MainActivity
import app.util3.CommonUtils
import androidx.core.content.ContextCompat

/**
 * Display webview
 */
class WebFragment : BaseBindingFragment<FragmentWebBinding>() {

    private val navArgs: WebFragmentArgs by navArgs()

    override fun getLayoutId(): Int {
        return R.layout.fragment_web
    }

    override fun getViewModel(): ScopedViewModel? {
        return null
    }

    override fun initArguments(bundle: Bundle) {
    }

    override fun refreshOnResume() {
        // Each call logs a screen_view analytics event named after the page title.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", Bundle().apply {
            putString("screen_name", navArgs.title)
            putString("screen_class", "WebFragment")
        })
    }

    override fun setupViews() {
        // A link that does not start with "http" is treated as inline HTML content
        val localData = !navArgs.link.trimStart().startsWith("http", ignoreCase = true)
        binding.progress.progressDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.home_progress_bar_drawable)
        CommonUtils.configureWebView(binding.web, localData)

        if (localData) {
            // Only the remote branch installs WebFragmentChromeClient, the one thing that updates
            // or hides the progress bar, so it is hidden here up front.
            CommonUtils.hideView(binding.progress)
            binding.web.loadDataWithBaseURL(null, navArgs.link, "text/html", "utf-8", null)
        } else {
            binding.web.webChromeClient = WebFragmentChromeClient(this)
            binding.web.webViewClient = WebViewClient()
            binding.web.loadUrl(navArgs.link)
        }
        val isNeedShowBottomTab = navArgs.isNeedShowBottomTab
        if (requireActivity() is MainActivity) {
            (requireActivity() as MainActivity).viewModel.showBottomMenu.postValue(isNeedShowBottomTab)
        }
        binding.showConfirmLayout.visibility = if (navArgs.showConfirmLayout) View.VISIBLE else View.GONE
        binding.webBottomConfirmTv.setOnClickListener {
            // The confirm button behaves like a system back press.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun getAppBarData(): ToolbarConfig {
        return ToolbarConfig(leftIconRes = R.drawable.ic_chevron_left, text = navArgs.title)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from this cleanup is swallowed so onDestroy still completes.
        try {
            binding.web.settings.javaScriptEnabled = false
            binding.web.stopLoading()
            binding.web.removeAllViews()
        } catch (e: Exception) {
        }
    }
}
