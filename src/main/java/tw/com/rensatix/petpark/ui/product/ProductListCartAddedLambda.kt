/*
 * Handles the add-to-cart result: a non-null CartItem shows a success alert, then reloads store
 * config with failures sent to ProductListCartErrorLambda; a null result does nothing.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CartItem

class ProductListCartAddedLambda(
    private val fragment: ProductListFragment
) : (CartItem?) -> Unit {
    override fun invoke(it: CartItem?) {
        it?.let {
            fragment.showAlertDialog(R.drawable.ic_add_to_cart_success, fragment.resources.getString(R.string.product_has_been_added_to_the_shopping_cart))
            fragment.viewModel.loadStoreConfig(
                true,
                false,
                ProductLambdaSelector.cartDetailNoopFirst,
                ProductListCartErrorLambda(fragment)
            )
        }
    }
}
