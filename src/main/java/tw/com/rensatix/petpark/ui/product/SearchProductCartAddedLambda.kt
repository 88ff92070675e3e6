/*
 * Handles the result of adding a product to the cart from search. On success, it shows a
 * confirmation dialog and reloads the store config without the global loading indicator, routing
 * errors to SearchProductErrorLambda.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CartItem

class SearchProductCartAddedLambda(
    private val fragment: SearchProductFragment,
) : (CartItem?) -> Unit {
    override fun invoke(ret: CartItem?) {
        // A null result produces no dialog and no reload.
        if (ret != null) {
            val message = fragment.resources.getString(R.string.product_has_been_added_to_the_shopping_cart)
            fragment.showAlertDialog(R.drawable.ic_add_to_cart_success, message)
            fragment.viewModel.loadStoreConfig(isShoping = fragment.args.fromOnlineShopping, showGlobalLoading = false, ok = ProductLambdaSelector.cartDetailNoopFourth, error = SearchProductErrorLambda(fragment))
        }
    }
}
