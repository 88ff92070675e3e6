package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.util3.CommonUtils
import appbar.ToolbarConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.TapCreditCardBean
import tw.com.rensatix.petpark.databinding.FragmentCreditCardForSelectBinding
import tw.com.rensatix.petpark.ui.payment.viewmodel.PaymentDialogViewModel
import tw.com.rensatix.petpark.ui.payment.viewmodel.PaymentLoadCoroutine
import tw.com.rensatix.petpark.ui.payment.viewmodel.TapCardListForwarder

/**
 * Payment method list: saved cards (single choice), add a card, and cash on delivery when the
 * shipping allows it. Confirm posts the chosen TapCreditCardBean on the EventBus (CheckOutFragment
 * receives it) and goes back.
 */
class PaymentMethodsFragment : BaseBindingFragment<FragmentCreditCardForSelectBinding>() {

    val args by navArgs<PaymentMethodsArgs>()

    /** Card list with its add-new footer (CreditCardAdapterLambda). */
    val adapter = lazy(CreditCardAdapterLambda(this))

    val viewModel by viewModels<PaymentDialogViewModel>()
    var selectedCard: TapCreditCardBean? = null

    override fun getLayoutId() = R.layout.fragment_credit_card_for_select

    override fun getViewModel(): ScopedViewModel? = null
    override fun initArguments(bundle: Bundle) {}
    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to "付款方式頁",
            FirebaseAnalytics.Param.SCREEN_CLASS to "PaymentMethodsFragment"
        ))
    }

    override fun getAppBarData(): ToolbarConfig = ToolbarConfig(
        leftIconRes = R.drawable.ic_chevron_left,
        text = resources.getString(R.string.record_payment_method)
    )

    override fun setupViews() {
        observeViewModel(viewModel)
        binding.creditCardRecycler.adapter = adapter.value

        // The saved cards; CreditCardListHandler marks the preselected one.
        viewModel.launchRequest(
            { PaymentLoadCoroutine(viewModel).load() },
            { TapCardListForwarder(CreditCardListHandler(this)).invoke((it as List<TapCreditCardBean>?) ?: emptyList()) },
            { showErrorDialog(content = it) }
        )
        // The cash row is shown only when both flags are true; otherwise it keeps the visibility
        // set in the layout.
        if (args.online && args.canUseCash) {
            CommonUtils.showView(binding.cashOnDeliveryRl)
        }
        binding.cashOnDeliveryRl.setOnClickListener(PaymentMethodClickListener(this, 0))
        binding.creditCardPaymentCt.setOnClickListener(PaymentMethodClickListener(this, 1))
        binding.nextStepTv.setOnClickListener(PaymentMethodClickListener(this, 2))

        // A preselected "checkmo" runs the cash handler as soon as the views are set up.
        args.selectedCard?.let {
            if (it.paymentMethod == "checkmo") {
                binding.cashOnDeliveryRl.performClick()
            }
        }
    }
}
