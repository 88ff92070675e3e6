/*
 * Shows the launch screen while SplashViewModel loads AWS configuration, then routes the app
 * onward. onCreate first connects the view model's uiChange events to dialog, toast and no-op
 * observers, then calls loadAwsConfig with a success callback and a failure callback. On success,
 * a launch that carries intent data goes straight to MainActivity with that data, after restoring
 * any stored login token. Otherwise the next step is posted as a DispatchRunnable after 500 ms. A
 * failure is shown with showErrorDialog.
 */
package tw.com.rensatix.petpark.ui.start

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.bridge2.DispatchRunnable
import splash.SplashViewModel
import app.storage.MmkvJsonStore
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.ActivityRefreshHandler
import tw.com.rensatix.petpark.base.AppNBindingActivity
import tw.com.rensatix.petpark.base.ResultHandler
import tw.com.rensatix.petpark.base.ShowMessageLambda
import tw.com.rensatix.petpark.base.WaitDialogDismisser
import tw.com.rensatix.petpark.databinding.ActivitySplashBinding
import tw.com.rensatix.petpark.ui.main.MainActivity
import tw.com.rensatix.petpark.utils.AppState

class SplashActivity : AppNBindingActivity<ActivitySplashBinding>() {
    companion object {
        const val FIRST_PAGE_INDEX = 0
    }

    override val layoutId: Int
        get() = R.layout.activity_splash

    override fun initViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observers are registered before loadAwsConfig starts, so dialog and toast events
        // sent during loading reach them.
        viewModel.apply {
            val refreshHandler = ActivityRefreshHandler(this@SplashActivity)
            uiChange.showDialog.observe(this@SplashActivity, refreshHandler)
            uiChange.dismissDialog.observe(this@SplashActivity, WaitDialogDismisser(this@SplashActivity))
            uiChange.toastEvent.observe(this@SplashActivity, ShowMessageLambda(this@SplashActivity))
            uiChange.loadStartEvent.observe(this@SplashActivity, ResultHandler.voidIgnorerC)
            uiChange.loadErrorEvent.observe(this@SplashActivity, ResultHandler.voidIgnorerD)
            uiChange.dialogEvent.observe(this@SplashActivity, ResultHandler.voidIgnorerE)
            loadAwsConfig({
                val data = intent.data
                if (data != null) {
                    // A missing key yields an empty string, so token is never null.
                    val token = MmkvJsonStore.mmkv.getString("LOGIN_USER_TOKEN", "") ?: ""
                    if (token.isNotEmpty()) {
                        // Inside this branch the token is non-empty, so isLoggedIn is always set
                        // to true.
                        AppState.isLoggedIn = !token.isEmpty()
                        AppState.token = token
                    }
                    val intent = Intent(this@SplashActivity, MainActivity::class.java)
                    intent.data = data
                    startActivity(intent)
                    finish()
                } else {
                    // Without intent data, a DispatchRunnable built with this activity and the
                    // argument 6 runs after 500 ms on the root view.
                    binding.root.postDelayed(DispatchRunnable(this@SplashActivity, 6), 500L)
                }
            }, { err ->
                AppNBindingActivity.showErrorDialog(this@SplashActivity, err)
            })
        }
    }

    /**
     * viewModels() creates the view model lazily, on first use in onCreate after super.onCreate.
     */
    private val viewModel: SplashViewModel by viewModels()
}
