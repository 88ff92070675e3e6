package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CartItem

class CartAddedLambda(private val fragment: BlockDataListFragment) : (CartItem?) -> Unit {
    override fun invoke(item: CartItem?) {
        // A null item shows no dialog and does not reload the store configuration.
        item?.let { cartItem ->
            val successMessage =
                fragment.resources.getString(R.string.product_has_been_added_to_the_shopping_cart)

            fragment.showAlertDialog(R.drawable.ic_add_to_cart_success, successMessage)

            // After the success dialog, the store configuration reloads using this fragment's
            // isOnline flag. Failures are routed to ErrorDialogLambda.
            fragment.shoppingViewModel.loadStoreConfig(
                fragment.navArgs.isOnline,
                false,
                CartActionCallback.cartDetailAction,
                ErrorDialogLambda(fragment)
            )
        }
    }
}
