/*
 * Turns a shipping-method result into the shipping-fee label on the check-out screen and stores
 * the matching delivery type on the fragment. The fee part comes from the cart's shipping amount.
 * The label prefix and the delivery type depend on whether the first shipping assignment's method
 * contains "self_pick_up".
 */
package tw.com.rensatix.petpark.ui.payment

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.HistoryShippingMethod
import tw.com.rensatix.petpark.databinding.FragmentCheckOutBinding
import tw.com.rensatix.petpark.utils.FormatUtils

/**
 * Callback 類：處理配送方式資料的顯示。
 *
 * 說明：更新配送方式與費用 UI。
 */
class CheckOutShippingMethodCallback(private val fragment: CheckOutFragment) : Function1<Any?, Unit> {
    /**
     * A null result, or a missing or empty method, leaves the label and delivery type unchanged,
     * but the wait dialog is still dismissed at the end.
     */
    override fun invoke(p1: Any?) {
        (p1 as HistoryShippingMethod?)?.extension_attributes?.shipping_assignments?.firstOrNull()?.shipping?.method?.takeIf { it.isNotEmpty() }?.let {
            // A null shipping amount counts as zero and selects the fixed free-shipping text in
            // orange; any other amount is formatted and placed after " $" in black.
            val shipAmountSpanStr = (if ((fragment.args.cartDetail.shipping_amount?:0) == 0) {
                SpannableString("免運費").apply {
                    setSpan(ForegroundColorSpan(fragment.requireContext().getColor(R.color.orange_fc6b32)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } else {
                SpannableString(" $" + FormatUtils.formatInteger(fragment.args.cartDetail.shipping_amount?:0))
                    .apply { setSpan(ForegroundColorSpan(fragment.requireContext().getColor(R.color.black_2a)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
            })
            if (it.contains("self_pick_up")){
                val finalShipAmountSpanStr = SpannableString(fragment.requireContext().getString(R.string.checkout_self_pick_up) + shipAmountSpanStr).apply {
                        setSpan(ForegroundColorSpan(fragment.requireContext().getColor(R.color.black_2a)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                fragment.binding.shippingFeeTv.text = finalShipAmountSpanStr
                fragment.deliveryType.value = "self_pick_up"
            } else{
                val finalShipAmountSpanStr = SpannableString(fragment.requireContext().getString(R.string.checkout_home_delivery) + shipAmountSpanStr).apply {
                        setSpan(ForegroundColorSpan(fragment.requireContext().getColor(R.color.black_2a)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                fragment.binding.shippingFeeTv.text = finalShipAmountSpanStr
                // Any method that does not contain "self_pick_up" is recorded as "store_delivery",
                // so unknown methods fall into this branch.
                fragment.deliveryType.value = "store_delivery"
            }
        }
        fragment.dismissWaitDialog()
    }
}
