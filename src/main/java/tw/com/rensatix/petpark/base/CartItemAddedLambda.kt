/*
 * Add-to-cart success callback: it ignores its argument, shows the fragment's added-to-cart alert
 * with its icon, then runs the ok callback.
 */
package tw.com.rensatix.petpark.base

import androidx.databinding.ViewDataBinding
import tw.com.rensatix.petpark.R

class CartItemAddedLambda(
    private val fragment: BaseBindingFragment<*>,
    private val ok: () -> Unit
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.showAlertDialog(
            R.drawable.ic_add_to_cart_success,
            fragment.resources.getString(R.string.product_has_been_added_to_the_shopping_cart)
        )
        ok()
    }
}
