/*
 * Holds the outcome of adding wish list items to the cart: a status flag, the user errors
 * reported, and the resulting wish list. Equality and hashing cover all three fields.
 */
package app.layoutnames

class AddWishlistItemsToCartResult(
  val status: Boolean,
  userErrors: ArrayList<AddWishlistItemsToCartUserError>,
  val wishlist: WishlistWithItems
) {
  /**
   * Compared element-wise in equals, so two results match only if their errors are equal and in
   * the same order.
   */
  val userErrors: List<AddWishlistItemsToCartUserError> = userErrors

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddWishlistItemsToCartResult) return false
    if (status != other.status) return false
    if (userErrors != other.userErrors) return false
    if (wishlist != other.wishlist) return false
    return true
  }

  override fun hashCode(): Int {
    var result = status.hashCode()
    result = 31 * result + userErrors.hashCode()
    result = 31 * result + wishlist.hashCode()
    return result
  }

  override fun toString() = "AddWishlistItemsToCart(status=$status, add_wishlist_items_to_cart_user_errors=$userErrors, wishlist=$wishlist)"
}
