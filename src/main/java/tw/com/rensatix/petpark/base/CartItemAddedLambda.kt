package tw.com.rensatix.petpark.base

import androidx.databinding.ViewDataBinding
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CartItem

class CartItemAddedLambda(
    private val fragment: BaseBindingFragment<ViewDataBinding>,
    private val ok: () -> Unit
) : (CartItem) -> Unit {
    /**
     * The added item itself is unused. The success alert is shown first, then ok runs.
     */
    override fun invoke(p1: CartItem) {
        fragment.showAlertDialog(
            R.drawable.ic_add_to_cart_success,
            fragment.resources.getString(R.string.product_has_been_added_to_the_shopping_cart)
        )
        ok()
    }
}
