/*
 * Handles the result of adding to the cart in BuyProductsFragment by showing a success dialog and
 * then reloading the store config.
 */
package tw.com.rensatix.petpark.ui.record.order

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CartItem

internal class CartAddedCallback(
    private val fragment: BuyProductsFragment
) : (CartItem?) -> Unit {
    override fun invoke(cartItem: CartItem?) {
        // A null item means nothing was added, so no dialog or reload happens.
        cartItem ?: return

        BaseBindingFragment.showAlertDialog(
            R.drawable.ic_add_to_cart_success,
            fragment.resources.getString(R.string.product_has_been_added_to_the_shopping_cart),
            fragment
        )

        // Success needs no action here; errors go to RefundErrorHandler.
        fragment.viewModel.loadStoreConfig(
            true,
            false,
            { },
            RefundErrorHandler(fragment)
        )
    }
}
