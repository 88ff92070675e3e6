/*
 * After an add-to-cart call returns a cart item, shows a success dialog and then reloads the store
 * config through HomeDataFetcher.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CartItem

/**
 * 加入購物車成功回調
 */
class HomeAddToCartCallback(private val homeFragment: HomeFragment) : (CartItem?) -> Unit {
    override fun invoke(it: CartItem?) {
        // A null item means no dialog is shown and no reload happens.
        if (it != null) {
            homeFragment.showAlertDialog(
                R.drawable.ic_add_to_cart_success,
                homeFragment.resources.getString(R.string.product_has_been_added_to_the_shopping_cart)
            )
            homeFragment.viewModel.loadStoreConfig(
                true,
                false,
                HomeActionCallback.cartDetailRetryCallback,
                HomeDataFetcher(homeFragment)
            )
        }
    }
}
