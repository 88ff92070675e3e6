/*
 * Handles the result of adding an item to the cart: for a non-null item it shows a success dialog,
 * then asks the view model to reload store config with cart callbacks.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CartItem

class AddToCartCallback(private val fragment: HomeFragment) : (CartItem?) -> Unit {

    override fun invoke(cartItem: CartItem?) {
        // A null item shows no dialog and starts no reload.
        cartItem?.let { item ->
            val successMsg = fragment.resources.getString(R.string.product_has_been_added_to_the_shopping_cart)
            fragment.showAlertDialog(R.drawable.ic_add_to_cart_success, successMsg)
            fragment.viewModel.loadStoreConfig(
                true,
                false,
                HomeActionCallback.cartDetailCallback,
                SkuRefreshCallback(fragment)
            )
        }
    }
}
