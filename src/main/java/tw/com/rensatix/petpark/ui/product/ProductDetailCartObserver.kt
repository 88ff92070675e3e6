/*
 * Updates the product detail screen's checkout bar and cart icon from a cart snapshot. A null
 * snapshot changes nothing. An empty or null item list hides the bar and shows the empty-cart
 * icon; otherwise the bar shows the amount.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CartInfoDetail
import tw.com.rensatix.petpark.utils.FormatUtils
import app.util3.CommonUtils
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class ProductDetailCartObserver(private val fragment: ProductDetailFragment) : (CartInfoDetail?) -> Unit {
    override fun invoke(invoke: CartInfoDetail?) {
        invoke?.let {
            if (it.items.isNullOrEmpty()) {
                (fragment.binding.goToCheckoutLl).viewGone()
                fragment.binding.productIcon.setImageResource(R.drawable.product_cart_empty)
            } else {
                (fragment.binding.goToCheckoutLl).viewVisible()
                // The amount is grand total minus shipping, each null counted as 0. For example,
                // grand_total 1200 and shipping_amount 60 give 1140, which is formatted into the
                // product_go_to_checkout string.
                fragment.binding.checkOutAmountTv.text =
                    fragment.resources.getString(R.string.product_go_to_checkout)
                        .format(FormatUtils.formatInteger((it.grand_total ?: 0) - (it.shipping_amount ?: 0)))
                fragment.binding.productIcon.setImageResource(R.drawable.product_cart)
            }
        }
    }
}
