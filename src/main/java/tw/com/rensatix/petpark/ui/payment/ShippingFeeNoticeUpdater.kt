/*
 * Updates the checkout's shipping fee notice from an integer amount. The amount is formatted and
 * inserted into a string resource template.
 */
package tw.com.rensatix.petpark.ui.payment

import androidx.appcompat.widget.AppCompatTextView
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.databinding.FragmentCheckOutBinding
import tw.com.rensatix.petpark.utils.FormatUtils

class ShippingFeeNoticeUpdater(private val fragment: CheckOutFragment) :
    (Int?) -> Unit {
    override fun invoke(it: Int?) {
        val binding: FragmentCheckOutBinding = fragment.binding
        val shippingFeeNoticeTv: AppCompatTextView = binding.discountDetailCt.shippingFeeNoticeTv
        shippingFeeNoticeTv.apply {
            // A null amount is shown as 0 rather than leaving the old text in place.
            val value = FormatUtils.formatInteger(it ?: 0)
            text = String.format(
                fragment.resources.getString(R.string.checkout_free_shipping_for_orders_over_1000),
                value
            )
        }
    }
}
