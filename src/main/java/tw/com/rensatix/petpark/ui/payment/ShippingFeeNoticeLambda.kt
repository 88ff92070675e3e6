/*
 * Fills the free-shipping notice at checkout by formatting the received amount into the string
 * resource's template; a null amount is shown as 0.
 */
package tw.com.rensatix.petpark.ui.payment

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.utils.FormatUtils

class ShippingFeeNoticeLambda(private val fragment: CheckOutFragment) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        fragment.binding.discountDetailCt.shippingFeeNoticeTv.text = fragment.resources
            .getString(R.string.checkout_free_shipping_for_orders_over_1000)
            .format(FormatUtils.formatInteger(integer ?: 0))
    }
}
