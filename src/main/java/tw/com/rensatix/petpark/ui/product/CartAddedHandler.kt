/*
 * Reacts to an add-to-cart result. When an item comes back, it shows a success dialog on the
 * product list and asks the view model to reload the store configuration. Failures of that reload
 * go to ProductListErrorHandler.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CartItem

class CartAddedHandler(private val fragment: ProductListFragment) : Function1<CartItem?, Unit> {
    override fun invoke(item: CartItem?) {
        // A null item means nothing was added, so no dialog appears and no reload happens.
        if (item != null) {
            fragment.showAlertDialog(R.drawable.ic_add_to_cart_success, fragment.resources.getString(R.string.product_has_been_added_to_the_shopping_cart))
            fragment.viewModel.loadStoreConfig(
                fragment.navArgs.fromOnlineShopping,
                false,
                ok = ProductLambdaSelector.cartDetailNoopSecond,   // Function1<CartInfoDetail>
                error =
                    ProductListErrorHandler(fragment)    // Function1<String>
            )
        }
    }
}
