/*
 * Pairs a wishlist with a list of nullable user errors, and toString prints them as user_errors.
 */
package app.layoutnames

data class AddProductsToWishlist(
    val wishlist: Wishlist2,
    val userErrors: List<WishlistUserError?>
) {
    override fun toString(): String = "AddProductsToWishlist(wishlist=$wishlist, user_errors=$userErrors)"
}
