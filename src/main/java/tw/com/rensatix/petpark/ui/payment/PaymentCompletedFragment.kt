/*
 * Shows the payment-success screen. setupViews copies the navigation arguments into fields, picks
 * the notice text from the store code and shipping method, and prints the order number. Its
 * buttons close the activity, go to the main screen, or open the order details with the copied
 * order number, store code and entity id. refreshOnResume logs a screen view to Firebase Analytics
 * each time the screen resumes.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import appbar.ToolbarConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentOrderPaymentCompletedBinding
import tw.com.rensatix.petpark.ui.payment.viewmodel.BindCardViewModel

class PaymentCompletedFragment : BaseBindingFragment<FragmentOrderPaymentCompletedBinding>() {

    val viewModel by viewModels<BindCardViewModel>()
    private val navArgs by navArgs<PaymentCompletedFragmentArgs>()
    var orderNumber: String = ""
    var storeCode = ""
    private var paymentMethod = ""
    var entityId = 0

    override fun getLayoutId() = R.layout.fragment_order_payment_completed

    override fun getViewModel(): ScopedViewModel? = null

    override fun initArguments(bundle: Bundle) {
    }

    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to "支付完成頁",
            FirebaseAnalytics.Param.SCREEN_CLASS to "PaymentCompletedFragment"
        ))
    }

    override fun getAppBarData(): ToolbarConfig? = null

    override fun setupViews() {
        // A null entityId becomes 0.
        entityId = navArgs.entityId?.toInt() ?: 0
        orderNumber = navArgs.orderNumber
        storeCode = navArgs.storeCode
        paymentMethod = navArgs.shippingMethod

        // Store code "default" picks one of two online notices by a substring of the shipping
        // method, and any other store code gets the fastshop notice. If neither substring matches,
        // the notice keeps whatever text the layout gave it.
        if (storeCode == "default") {
            if (paymentMethod.contains("flatrate")) {
                binding.noticeTv.text =
                    getString(R.string.payment_complete_notice_online_flatrate)
            } else if (paymentMethod.contains("sevenelevenstoredelivery")) {
                binding.noticeTv.text =
                    getString(R.string.payment_complete_notice_online_seveneleven)
            }

        } else {
            binding.noticeTv.text =
                getString(R.string.payment_complete_notice_fastshop)
        }
        // The order number comes from navArgs again, not from the field, though both hold the same
        // value by this point.
        binding.orderNumberTv.text = "您的訂單號為：" + navArgs.orderNumber

        binding.closeIv.setOnClickListener {
            requireActivity().finish()
        }

        binding.buyNowTv.setOnClickListener {
            findNavController().navigate(R.id.mainFragment)
        }

        binding.gotoOrderDetailView.setOnClickListener {
            // The detail screen opens with canBuyAgain set to true and the bottom menu hidden.
            findNavController().navigate(R.id.orderDetailFragment, bundleOf(
                "increment_id" to orderNumber,
                "store_code" to storeCode,
                "entity_id" to entityId,
                "canBuyAgain" to true,
                "isShowBottomMenu" to false))
        }
    }
}
