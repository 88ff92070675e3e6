package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.util3.CommonUtils
import appbar.ToolbarConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.TapCreditCardBean
import tw.com.rensatix.petpark.databinding.FragmentCreditCardForSelectBinding
import tw.com.rensatix.petpark.ui.payment.adapter.CreditCardMethodAdapter
import tw.com.rensatix.petpark.ui.payment.viewmodel.PaymentDialogViewModel

class PaymentMethodsFragment : BaseBindingFragment<FragmentCreditCardForSelectBinding>() {

    private val navArgs by navArgs<PaymentMethodsArgs>()

    val adapter: CreditCardMethodAdapter by lazy {
        CreditCardMethodAdapter(ClickProxy {
            // A null card click is ignored.
            it?.let {
                // The status update runs on Dispatchers.IO in its own scope, and selectedCard is
                // assigned at once without waiting for it.
                CoroutineScope(Dispatchers.IO).launch {
                    viewModel.updateCardSelectStatus(list = adapter.data, it)
                }
                selectedCard = it
            }
        })

    }

    private val viewModel by viewModels<PaymentDialogViewModel>()
    var selectedCard:TapCreditCardBean? = null



    override fun getLayoutId() = R.layout.fragment_credit_card_for_select

    override fun refreshView() {
        viewModel.uiState.observe(this) {
            when (it) {
                PaymentUIState.Loading -> showLoading()
                PaymentUIState.ClearError -> hideLoading()
                is PaymentUIState.Error -> {
                    hideLoading()
                    showError(it.msg)
                }
                is PaymentUIState.TapCardList -> {
                    // A null list leaves the current adapter data in place.
                    it.list?.let { list ->
                        adapter.replaceData(list)
                    }
                }
                PaymentUIState.Empty -> {
                    hideLoading()
                }
                else -> {
                    hideLoading()
                }
            }
        }
    }

    override fun getViewModel(): ScopedViewModel? = null
    override fun initArguments(bundle: Bundle) {}
    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to "付款方式頁",
            FirebaseAnalytics.Param.SCREEN_CLASS to "PaymentMethodsFragment"
        ))
    }

    override fun getAppBarData(): ToolbarConfig = ToolbarConfig(
        icon = R.drawable.ic_chevron_left,
        title = resources.getString(R.string.record_payment_method)
    )

    override fun setupViews() {
        bindViewModel(viewModel)
        binding.creditCardRecycler.adapter = adapter

        viewModel.load(
            ok = { list ->
                list?.let { adapter.replaceData(it) }
            },
            error = { msg ->
                showError(msg)
            }
        )
        // The cash row is shown only when both flags are true; otherwise it keeps the visibility
        // set in the layout.
        if (navArgs.online && navArgs.canUseCash){
            CommonUtils.showView(binding.cashOnDeliveryRl)
        }

        binding.cashOnDeliveryRl.setOnClickListener {
            // Cash on delivery goes back as a TapCreditCardBean with "cash" as its first argument,
            // in place of a card.
            val selectedCard = TapCreditCardBean("cash",paymentBtnName = "貨到付款")
            findNavController().setDataAndThenGoBack(DataSource.PaymentMethod, selectedCard)
        }

        binding.creditCardPaymentCt.setOnClickListener {
            // Without the permission this only requests it, and no binding screen opens on this
            // click.
            if (TapPayManager.hasRequiredPermission(requireContext())) {
                findNavController().goBindCardWebView(DataSource.WalletPayOption, bundleOf(
                    "isWallPay" to false
                ))
            } else {
                TapPayManager.requestCardScanPermissions(this)
            }
        }

        binding.nextStepTv.setOnClickListener {
            // This overwrites whatever the click listener stored with the adapter's current
            // answer.
            selectedCard = adapter.getAvailableCard()
            // "checkmo" goes through the cash row's listener so both paths return the same cash
            // bean. performClick fires it even when the row is hidden.
            if (selectedCard?.paymentMethod == "checkmo") {
                binding.cashOnDeliveryRl.performClick()
                return@setOnClickListener
            }
            // With nothing selected a snackbar asks the user to choose, and the screen stays put.
            if (selectedCard != null) {
                findNavController().setDataAndThenGoBack(DataSource.PaymentMethod, selectedCard)
            } else {
                "請選擇付款方式".showSnackBar(view)
            }
        }

        // A preselected "checkmo" card runs the cash handler as soon as the views are set up.
        navArgs.selectedCard?.let {
            if (it.paymentMethod == "checkmo") {
                binding.cashOnDeliveryRl
                    .performClick()
            }
        }
    }
}
