package tw.com.rensatix.petpark.ui.login

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.logEvent
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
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

    override val layoutId: Int
        get() = R.layout.fragment_login

    private val viewModel: LoginViewModel by viewModels()

    override fun getViewModel(): ScopedViewModel? {
        return null
    }

    /**
     * Leaving this screen finishes the host activity as well, unless it is already finishing.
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

        // Agreement is checked before the phone number. A failed phone check sends no login
        // request and shows no toast here.
        binding.nextStepTv.setOnClickListener {
            if (viewModel.isAgree()) {
                if (viewModel.isValidPhone()) {
                    requestLogin(identify = viewModel.getIdentify())
                }
            } else {
                viewModel.showToast( "請勾選同意服務條款及本個資做業務使用")
            }
        }

        binding.serviceTv.setOnClickListener {
            // 透過 Navigation 傳遞 infoType 參數
            val navController = findNavController()
            val bundle = Bundle().apply {
                putString(
                    "infoType",
                    PrivacyPolicyFragment.InfoType.TERMS_OF_SERVICE.name
                )
            }
            navController.navigate(R.id.privacyPolicyFragment, bundle)
        }

        binding.picsTv.setOnClickListener {
            // 透過 Navigation 傳遞 infoType 參數
            val navController = findNavController()
            val bundle = Bundle().apply {
                putString(
                    "infoType",
                    PrivacyPolicyFragment.InfoType.PDPO.name
                )
            }
            navController.navigate(R.id.privacyPolicyFragment, bundle)
        }

        // Reaching exactly 10 characters marks the agree box as selected. Shorter input never
        // clears it.
        binding.inputPhoneIlv.addTextWatcher { res ->
            if (res.length == 10) {
                binding.agreeCb.setSelected(true)
            }
        }

        binding.closeIv.setOnClickListener {
            requireActivity().finish()
        }

        val desc = resources.getString(R.string.login_agree_text_full)
        val spannableString = SpannableString(desc)

        try {
            val terms = resources.getString(R.string.login_service_terms)
            val psn = resources.getString(R.string.login_pics)

            // If either phrase is missing from desc, indexOf returns -1 and setSpan throws. The
            // catch leaves the text with whatever spans were already set.
            val termsIndex: Int = desc.indexOf(terms)
            val psnIndex: Int = desc.indexOf(psn)
            val base = w0.h_2.getColor(requireContext(), R.color.green_6bac34)

            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Navigation is posted so it runs after the current click dispatch has
                        // finished.
                        binding.inputPhoneNested.post {
                            // 透過 Navigation 傳遞 infoType 參數
                            val navController = findNavController()
                            val bundle = Bundle().apply {
                                putString(
                                    "infoType",
                                    PrivacyPolicyFragment.InfoType.TERMS_OF_SERVICE.name
                                )
                            }
                            navController.navigate(R.id.privacyPolicyFragment, bundle)
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = base
                    }
                },
                termsIndex,
                termsIndex + terms.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // This span runs from the privacy phrase to the end of the text, so any text after
            // that phrase is clickable too.
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        binding.inputPhoneNested.post {
                            // 透過 Navigation 傳遞 infoType 參數
                            val navController = findNavController()
                            val bundle = Bundle().apply {
                                putString(
                                    "infoType",
                                    PrivacyPolicyFragment.InfoType.PDPO.name
                                )
                            }
                            navController.navigate(R.id.privacyPolicyFragment, bundle)
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = base
                    }
                },
                psnIndex,
                spannableString.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        } catch (_: Exception) {
        }
        // ClickableSpan receives taps only with LinkMovementMethod set. The transparent highlight
        // hides the tap background.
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
        // Navigation happens only when both the block and its route are non-null. A load failure
        // shows the system busy toast.
        viewModel.loadBlockByIdentifier(identify,  { block ->
            if (block != null) {
                val navigationRoute = RouteHandler.handleContentLink(block, "登入請求")
                if (navigationRoute != null) {
                    RouteHandler.navigateToRoute(this, navigationRoute)
                }
            }
        }, { _ ->
            viewModel.showToast(resources.getString(R.string.system_busy))
        })
    }
}
