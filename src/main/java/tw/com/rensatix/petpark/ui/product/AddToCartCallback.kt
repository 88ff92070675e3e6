/*
 * Handles the add-to-cart result on the product detail page: a non-null item shows a success
 * dialog, and the price info reloads in every case.
 */
package tw.com.rensatix.petpark.ui.product

import tw.com.rensatix.petpark.R

class AddToCartCallback(private val fragment: ProductDetailFragment) :
    Function1<tw.com.rensatix.petpark.data.CartItem?, Unit> {
    override fun invoke(cartItem: tw.com.rensatix.petpark.data.CartItem?) {
        cartItem?.let {
            fragment.showAlertDialog(
                R.drawable.ic_add_to_cart_success,
                fragment.resources.getString(R.string.product_has_been_added_to_the_shopping_cart)
            )
        }
        // This runs even when cartItem is null, so a failed add still refreshes the prices.
        fragment.loadPriceInfo(isBuyNow = true)
    }
}
