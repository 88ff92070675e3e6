/*
 * Turns a non-null add-to-cart result into the success message and icon for ok; a null item
 * produces no call.
 */
package tw.com.rensatix.petpark.base

import android.content.Context
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CartItem

class AddToCartSuccessCallback(
    private val ok: (String, Int) -> Unit,
    private val context: Context
) : (CartItem?) -> Unit {
    override fun invoke(item: CartItem?) {
        item?.let {
            ok(
                context.resources.getString(R.string.product_has_been_added_to_the_shopping_cart),
                R.drawable.ic_add_to_cart_success
            )
        }
    }
}
