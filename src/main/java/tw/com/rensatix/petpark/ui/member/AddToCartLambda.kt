/*
 * Handles the result of an add-to-cart call from the bought-products screen. A non-null item shows
 * a success alert and then reloads the store configuration through the fragment's view model.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CartItem

class AddToCartLambda(
    private val fragment: BoughtProductsOnlineFragment
) : Function1<CartItem?, Unit?> {
    override fun invoke(cartItem: CartItem?) {
        // A null item means nothing was added, so no alert is shown and no reload happens.
        if (cartItem != null) {
            val hint: String =
                fragment.resources.getString(R.string.product_has_been_added_to_the_shopping_cart)
            BaseBindingFragment.showAlertDialog(
                R.drawable.ic_add_to_cart_success,
                hint,
                fragment
            )
            val viewModel = fragment.viewModel
            viewModel.loadStoreConfig(
                true, false, ConfirmClickListener(), ErrorDialogHandler(fragment)
            )
        }
    }
}
