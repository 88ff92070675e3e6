/*
 * Pairs the updated wishlist with any user errors the removal returned.
 */
package app.layoutnames

data class RemoveProductsFromWishlistResult(
    val wishlist: WishlistDetail,
    val user_errors: List<WishlistUserError2>
) {
    override fun toString(): String = "RemoveProductsFromWishlist(wishlist=$wishlist, user_errors=$user_errors)"
}
