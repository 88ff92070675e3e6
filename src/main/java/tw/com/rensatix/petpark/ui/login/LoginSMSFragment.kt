/*
 * Runs the SMS-code step of login. It receives the phone number and an isReg flag through
 * navigation arguments, puts the number into LoginViewModel, and labels the confirm button for
 * signing in now or for a plain confirm. Taps on confirm, resend and help go to
 * LoginSmsClickListener with codes 0, 1 and 2. A countdown in the view model drives the resend
 * label, which becomes tappable only at zero.
 */
package tw.com.rensatix.petpark.ui.login

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentLoginWithOtpBinding
import tw.com.rensatix.petpark.ui.login.viewmodel.LoginViewModel
import za.ToolbarConfig

/**
 * 簡訊驗證頁面 Fragment
 *
 * 顯示驗證碼輸入畫面，提供確認、重新發送驗證碼與說明的操作，
 * 使用 LoginViewModel 管理驗證狀態。
 */
class LoginSMSFragment : BaseBindingFragment<FragmentLoginWithOtpBinding>() {

    internal val navArgs: LoginSMSFragmentArgs by navArgs()
    internal val viewModel: LoginViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_login_with_otp

    override fun getViewModel(): ScopedViewModel? {
        return null
    }

    override fun initArguments(arguments: Bundle) {

    }

    override fun refreshView() {
        // For example, at 30 seconds the label shows 30 and is disabled and unclickable; at 0 it
        // becomes enabled, selected, clickable and focusable, so a resend can be tapped. Null
        // values are ignored.
        viewModel.countdownSeconds.observe(this) { seconds ->
            if (seconds != null) {
                binding.smsCodeStatusTv.text = getString(R.string.otp_resend_tip_s , seconds.toString())
                binding.smsCodeStatusTv.isEnabled = seconds <= 0
                binding.smsCodeStatusTv.isSelected = seconds <= 0
                binding.smsCodeStatusTv.isClickable = seconds <= 0
                binding.smsCodeStatusTv.isFocusable = seconds <= 0
            }
        }
    }

    override fun refreshOnResume() {
        // Firebase Analytics - 輸入驗證碼頁面瀏覽事件
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "輸入驗證碼頁")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "LoginSMSFragment")
        }
    }

    override fun onPause() {
        super.onPause()
        // 隱藏鍵盤
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.inputCodeIlv.windowToken, 0)
    }

    override fun setupViews() {
        //初始化view model
        observeViewModel(viewModel)
        // Set before the binding receives the view model, so the layout starts with the phone
        // number from the previous screen.
        viewModel.phoneInput.value = navArgs.phone
        binding.vm = this.viewModel

        // isReg chooses the sign-in-now label; otherwise the button reads confirm.
        binding.confirmTv.text = getResources().getString(if (navArgs.isReg) R.string.login_sign_in_now else R.string.confirm)

        // Confirm checks the 6-digit code, then registers (isReg) or signs in.
        binding.confirmTv.setOnClickListener(LoginSmsClickListener(this, 0))

        // Resend asks for a new code; the countdown restarts once the server has sent it.
        binding.smsCodeStatusTv.setOnClickListener(LoginSmsClickListener(this, 1))

        binding.helpLl.setOnClickListener(LoginSmsClickListener(this, 2))

        // The countdown starts each time the views are set up, and the code field is cleared, so a
        // member who returns to this screen starts with an empty code.
        viewModel.startCountdown()
        binding.inputCodeIlv.setInputTextValue("")
    }

    override fun getAppBarData(): ToolbarConfig? {
        return null
    }

}
