/*
 * Shows the payment-failure screen. setupViews copies the order and payment arguments into public
 * fields, chooses the online or store notice from the store code, and wires the buttons. Checking
 * the order and paying again both use PaymentFailedClickListener, which is given this fragment and
 * a mode number. navigateToOrderDetail builds the order-detail bundle from the copied fields.
 */
package tw.com.rensatix.petpark.ui.payment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import appbar.ToolbarConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.evnevo.android.booster.commons.viewmodel.ScopedViewModel
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.databinding.FragmentOrderPaymentFailedBinding

class PaymentFailedFragment : BaseBindingFragment<FragmentOrderPaymentFailedBinding>(){

    private val args by navArgs<PaymentFailedArgs>()
    var orderNumber = ""
    var storeCode = ""
    var publicHash = ""
    var paymentCode = ""
    var shippingMethod = ""
    var entityId = 0


    override fun getLayoutId() = R.layout.fragment_order_payment_failed

    override fun getViewModel(): ScopedViewModel? = null

    override fun initArguments(bundle: Bundle) {

    }

    override fun refreshOnResume() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view", bundleOf(
            FirebaseAnalytics.Param.SCREEN_NAME to "支付失敗頁",
            FirebaseAnalytics.Param.SCREEN_CLASS to "PaymentFailedFragment"
        ))
    }

    override fun getAppBarData(): ToolbarConfig? = null

    override fun setupViews() {

        // These fields must be filled before any button is pressed, because navigateToOrderDetail
        // reads them rather than args.
        entityId = args.entityId
        // A null order number becomes an empty string.
        orderNumber = args.orderNumber ?: ""
        storeCode = args.storeCode
        publicHash = args.publicHash
        paymentCode = args.paymentCode
        shippingMethod = args.shippingMethod

        // Only store code "default" gets the online notice; every other code, the empty one
        // included, gets the store notice.
        if (storeCode == "default") {
            binding.noticeTv.text =
                getString(R.string.payment_failed_notice_online)
        } else {
            binding.noticeTv.text =
                getString(R.string.payment_failed_notice_faststore)
        }

        binding.closeIv.setOnClickListener {
            requireActivity().finish()
        }

        binding.checkOrderBtn.setOnClickListener(PaymentFailedClickListener(this, 0))
        // Paying again opens the repay screen with this order's payment details.
        binding.payAgain.setOnClickListener(PaymentFailedClickListener(this, 2))
    }

    /**
     * Opens the order detail with the copied order number, store code and entity id, with
     * canBuyAgain set to true and the bottom menu hidden, and with no navigation options.
     */
    fun navigateToOrderDetail() {
            val bundle = bundleOf(
                "increment_id" to orderNumber,
                "store_code" to storeCode,
                "entity_id" to entityId,
                "canBuyAgain" to true,
                "isShowBottomMenu" to false)
            findNavController().navigate(R.id.orderDetailFragment, bundle, null)
    }
}
