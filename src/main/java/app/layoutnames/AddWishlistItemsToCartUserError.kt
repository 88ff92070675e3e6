/*
 * Holds one user error from adding wish list items to the cart, pairing a
 * WishlistCartUserInputErrorType code with its message. Two errors are equal only when both code
 * and message match.
 */
package app.layoutnames

import tw.com.rensatix.petpark.type.WishlistCartUserInputErrorType

class AddWishlistItemsToCartUserError(
  val code: WishlistCartUserInputErrorType,
  /**
 * The error message that is returned when the mutation fails
 *
 */
  val message: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddWishlistItemsToCartUserError) return false
    if (code != other.code) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    var result = code.hashCode()
    // The code's hash is multiplied by 31 before the message's is added, so swapping the
    // contributions of the two fields changes the result.
    result = 31 * result + message.hashCode()
    return result
  }

  override fun toString() = "Add_wishlist_items_to_cart_user_error(code=$code, message=$message)"
}
