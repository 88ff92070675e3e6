/*
 * Wraps a customer's wish list summary; equality and hashing delegate entirely to that one field.
 */
package app.layoutnames

class Customer2(
  val wishlist: WishlistSummary
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Customer2) return false
    if (wishlist != other.wishlist) return false
    return true
  }

  override fun hashCode() = wishlist.hashCode()

  override fun toString() = "Customer(wishlist=$wishlist)"
}
