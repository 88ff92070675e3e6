/*
 * Callback run after an add-to-cart attempt on the product detail screen. It shows a success
 * dialog, refreshes the price info and can move on to the cart.
 */
package tw.com.rensatix.petpark.ui.product

import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.BaseBindingFragment
import tw.com.rensatix.petpark.data.CartItem

class ProductDetailCartLambda(
  private val `receiver`: ProductDetailFragment,
  private val toMyCart: Boolean
) : Function1<CartItem?, Unit> {
  public override fun invoke(cartItem: CartItem?) {
    // The success dialog appears only when a cart item comes back. A null item skips it.
    if (cartItem != null) {
      BaseBindingFragment.showAlertDialog(R.drawable.ic_add_to_cart_success,
          `receiver`.getResources().getString(R.string.product_has_been_added_to_the_shopping_cart),
          `receiver`)
    }
    // Prices are reloaded whether or not the add succeeded.
    `receiver`.loadPriceInfo(`receiver`.navArgs.fromOnlineShopping)
    if (toMyCart) {
      // The cart is opened with the negation of the fragment's fromOnlineShopping flag.
      NavigationHelper.findNavController(`receiver`).navigate(ProductDetailFragmentDirections.actionProductDetailFragmentToMyCartFragment(!`receiver`.navArgs.fromOnlineShopping))
    }
  }
}
