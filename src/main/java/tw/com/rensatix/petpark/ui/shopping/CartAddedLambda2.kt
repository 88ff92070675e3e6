/*
 * Runs after an add-to-cart request: a non-null item shows the success alert, then the store
 * config is reloaded with cart detail handling, and any error goes to ErrorToastLambda; a null
 * item does nothing.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CartItem

class CartAddedLambda2(private val owner: ShoppingOnlineHomeFragment) :
    Function1<CartItem?, Unit> {
    override fun invoke(item: CartItem?) {
        if (item != null) {
            owner.showAlertDialog(R.drawable.ic_add_to_cart_success, owner.resources.getString(R.string.product_has_been_added_to_the_shopping_cart))
            owner.viewModel.loadStoreConfig(
                owner.isDefaultStore, false,
                CartActionCallback.cartDetailAction3, ErrorToastLambda(owner)
            )
        }
    }
}
