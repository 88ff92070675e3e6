/*
 * Handles the result of an add-to-cart request from the delivery detail screen. A null item does
 * nothing, while a non-null item shows a success dialog and reloads the store config.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CartItem

class CartAddedCallback2(
    private val fragment: OrderDetailDeliveryFragment
) : (CartItem?) -> Unit {
    override fun invoke(cartItem: CartItem?) {
        if (cartItem != null) {
            BaseBindingFragment.showAlertDialog(
                imgResId = R.drawable.ic_add_to_cart_success,
                content = fragment.resources.getString(R.string.product_has_been_added_to_the_shopping_cart),
                fragment = fragment
            )
            // Refreshes the store config without the global loading indicator, and sends any
            // failure to ErrorHandlerLambda.
            fragment.orderViewModel.loadStoreConfig(
                isShoping = true,
                showGlobalLoading = false,
                ok = { },
                error = ErrorHandlerLambda(fragment)
            )
        }
    }
}
