/*
 * Shows the phone-number login screen: the member types a number, must tick agreement to the
 * service terms and personal-data notice, and the next-step tap then goes to LoginClickListener.
 * The terms and the notice open from their own views and from clickable spans inside the agreement
 * sentence. requestLogin loads a CMS block by identifier and passes it to LoginContentLinkHandler.
 * LoginViewModel holds the phone input and agreeChecked, and the checkbox listener keeps
 * agreeChecked current.
 */
package tw.com.rensatix.petpark.ui.login

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.ContentData
import tw.com.rensatix.petpark.databinding.FragmentLoginBinding
import tw.com.rensatix.petpark.ui.login.viewmodel.LoginViewModel
import za.ToolbarConfig

/**
 * 登入頁面 Fragment
 *
 * 提供手機號碼登入功能，並顯示服務條款與個資規範的連結。
 * 透過 LoginViewModel 管理業務邏輯。
 */
class LoginFragment : BaseBindingFragment<FragmentLoginBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_login

    internal val viewModel: LoginViewModel by viewModels()

    override fun getViewModel(): ScopedViewModel? {
        return null
    }

    /**
     * After the base handling, also finishes the host activity unless it is already finishing.
     */
    override fun navigateBack() {
        super.navigateBack()
        activity?.let {
            if (!it.isFinishing) {
                it.finish()
            }
        }
    }

    override fun initArguments(arguments: Bundle) {

    }

    override fun refreshOnResume() {
        // Firebase Analytics -登入頁面瀏覽事件
        FirebaseAnalytics.getInstance(requireContext()).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "註冊登入頁")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "LoginFragment")
        }
    }

    override fun onPause() {
        super.onPause()
        // 隱藏鍵盤
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.inputPhoneIlv.windowToken, 0)

    }

    override fun setupViews() {
        //初始化view model
        observeViewModel(viewModel)
        binding.vm = this.viewModel

        // Mirrors the box state into agreeChecked on every change.
        binding.agreeCb.setOnCheckedChangeListener { _, checked ->
            viewModel.agreeChecked.value = checked
        }

        // Agreement is tested before the phone number: without it a toast asks for consent, and
        // with it but an invalid number this handler does nothing further.
        binding.nextStepTv.setOnClickListener {
            if (viewModel.isAgree()) {
                if (viewModel.isValidPhone()) {
                    LoginClickListener(this, 0).onClick(it)
                }
            } else {
                viewModel.showToast( "請勾選同意服務條款及本個資做業務使用")
            }
        }

        binding.serviceTv.setOnClickListener(LoginClickListener(this, 1))

        binding.picsTv.setOnClickListener(LoginClickListener(this, 2))

        binding.inputPhoneIlv.addTextWatcher(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(res: android.text.Editable?) {
                // At ten characters the box is marked selected, a view state separate from
                // checked, so typing never changes agreeChecked.
                if (res?.length == 10) {
                    binding.agreeCb.setSelected(true)
                }
            }
        })

        binding.closeIv.setOnClickListener {
            requireActivity().finish()
        }

        // The spans are placed by finding each link phrase inside the full sentence.
        val desc = resources.getString(R.string.login_agree_text_full)
        val spannableString = SpannableString(desc)

        try {
            val terms = resources.getString(R.string.login_service_terms)
            val psn = resources.getString(R.string.login_pics)

            // If a phrase is missing, indexOf returns -1 and setSpan throws; the catch then shows
            // the sentence without that link or any link set after it.
            val termsIndex: Int = desc.indexOf(terms)
            val psnIndex: Int = desc.indexOf(psn)
            val base = ContextCompat.getColor(requireContext(), R.color.green_6bac34)

            spannableString.setSpan(
                LinkClickableSpan(this, base, 0),
                termsIndex,
                termsIndex + terms.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // This link runs from the notice phrase to the end of the sentence, so it also covers
            // any text after the phrase.
            spannableString.setSpan(
                LinkClickableSpan(this, base, 1),
                psnIndex,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        } catch (_: Exception) {
        }
        // LinkMovementMethod makes the spans respond to taps; the transparent highlight hides the
        // colour flash when a link is pressed.
        binding.regNoticeTv.movementMethod = LinkMovementMethod.getInstance()
        binding.regNoticeTv.highlightColor = Color.TRANSPARENT
        binding.regNoticeTv.text = spannableString

    }

    override fun getAppBarData(): ToolbarConfig? {
        return null
    }

    /**
     * 透過身分識別碼請求登入
     */
    fun requestLogin(identify: String) {
        // A load failure shows the system busy toast.
        viewModel.loadCmsBlock(identify, { block ->
            LoginContentLinkHandler(this).invoke(block as? ContentData)
        }, { _ ->
            viewModel.showToast(resources.getString(R.string.system_busy))
        })
    }
}
