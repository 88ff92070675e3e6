/*
 * Routes clicks on the product detail page's controls to navigation, comment loading, wishlist
 * toggling or cart actions, based on the clickType fixed at construction. The fragment's navArgs
 * supply the product and the online-shopping flag. The viewModel runs the wishlist calls, whose
 * results come back through the handler objects passed in.
 */
package tw.com.rensatix.petpark.ui.product

import db.ClickGuard

import android.content.Intent
import android.view.View
import navcontrol.NavigationHelper
import tw.com.rensatix.petpark.ui.login.LoginActivity
import tw.com.rensatix.petpark.utils.AppState

// clickType selects which control of the product detail page this listener serves
class ProductDetailClickListener(
    val productFragment: ProductDetailFragment,
    val clickType: Int
) : View.OnClickListener {
    /**
     * Every branch acts only when ClickGuard.isClickAllowed(v) returns true, so a rejected click does
     * nothing for any clickType.
     */
    override fun onClick(v: View) {
        when (clickType) {
            0 -> if (ClickGuard.isClickAllowed(v)) {
                // The search destination receives fromOnlineShopping unchanged, while the cart
                // routes below pass its negation.
                val destination = ProductDetailFragmentDirections
                    .actionProductDetailFragmentToSearchProductFragment(productFragment.navArgs.fromOnlineShopping)
                NavigationHelper.findNavController(productFragment).navigate(destination)
            }
            // The back control pops the current destination instead of navigating to a fixed one.
            1 -> if (ClickGuard.isClickAllowed(v)) NavigationHelper.findNavController(productFragment).popBackStack()
            // Types 2 and 3 both load comments, so two controls share this behaviour.
            2 -> if (ClickGuard.isClickAllowed(v)) ProductDetailFragment.loadComments(productFragment)
            3 -> if (ClickGuard.isClickAllowed(v)) ProductDetailFragment.loadComments(productFragment)
            4 -> if (ClickGuard.isClickAllowed(v)) {
                // Changing the wishlist needs a signed-in user. Otherwise LoginActivity opens and
                // nothing is toggled.
                if (AppState.isLoggedIn) {
                    // A null sku becomes an empty string, and that string is then the lookup key.
                    val sku = productFragment.navArgs.product.sku.orEmpty()
                    // An entry for this sku in AppState.wishlistItemIds means the product is already
                    // wished, so the tap removes it; no entry means the tap adds it.
                    if (AppState.wishlistItemIds[sku] != null) {
                        // The lookup above keys on the navArgs sku, while this call sends the
                        // ViewModel product's sku, or an empty string when there is no product.
                        productFragment.viewModel.removeFromWishlist(
                            productFragment.viewModel.product.value?.sku.orEmpty(),
                            { WishlistToggleHandler(productFragment)(it as Boolean) },
                            ProductDetailMessageAction(productFragment)
                        )
                    } else {
                        // The result is cast to Boolean before it reaches WishlistToggleAction.
                        productFragment.viewModel.addToWishlist(
                            productFragment.viewModel.product.value?.sku.orEmpty(),
                            { WishlistToggleAction(productFragment)(it as Boolean) },
                            ProductDetailKeywordForwarder(productFragment)
                        )
                    }
                } else {
                    productFragment.requireContext().startActivity(Intent(productFragment.requireContext(), LoginActivity::class.java))
                }
            }
            // Types 5 and 6 share the add-to-cart path and differ only in the flag: false here,
            // true for 6.
            5 -> if (ClickGuard.isClickAllowed(v)) ProductDetailFragment.onAddToCartClick(productFragment, false)
            6 -> if (ClickGuard.isClickAllowed(v)) ProductDetailFragment.onAddToCartClick(productFragment, true)
            // Type 7 and every unlisted value open the cart with the negated flag. For example, a
            // fromOnlineShopping of true sends false.
            7 -> {
                if (ClickGuard.isClickAllowed(v)) {
                    val destination = ProductDetailFragmentDirections
                        .actionProductDetailFragmentToMyCartFragment(!productFragment.navArgs.fromOnlineShopping)
                    NavigationHelper.findNavController(productFragment).navigate(destination)
                }
            }
            else -> if (ClickGuard.isClickAllowed(v)) {
                val destination = ProductDetailFragmentDirections
                    .actionProductDetailFragmentToMyCartFragment(!productFragment.navArgs.fromOnlineShopping)
                NavigationHelper.findNavController(productFragment).navigate(destination)
            }
        }
    }
}
