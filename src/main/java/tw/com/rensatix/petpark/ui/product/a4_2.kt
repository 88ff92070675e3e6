/*
 * Handles the result of adding a searched product to the cart. A null item does nothing; otherwise
 * it shows a success alert and reloads the store config for the fragment's shopping mode, with
 * errors going to SearchProductErrorLambda.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.CartItem

class SearchCartItemLambda(
    private val f: SearchProductFragment
) : Function1<CartItem?, Unit> {
    override fun invoke(it: CartItem?) {
        if (it != null) {
            val msg = f.resources.getString(R.string.product_has_been_added_to_the_shopping_cart)
            f.showAlertDialog(R.drawable.ic_add_to_cart_success, msg)
            val vm = f.viewModel
            val fromOnlineShopping = f.args.fromOnlineShopping
            vm.loadStoreConfig(fromOnlineShopping, false, ProductLambdaSelector.cartDetailNoopThird, SearchProductErrorLambda(f))
        }
    }
}
