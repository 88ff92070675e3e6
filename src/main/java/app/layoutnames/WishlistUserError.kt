/*
 * Holds one wish list user error, pairing a WishListUserInputErrorType code with its message.
 * Equality requires both to match, and the hash combines them in that order.
 */
package app.layoutnames

import tw.com.rensatix.petpark.type.WishListUserInputErrorType

class WishlistUserError(
  val code: WishListUserInputErrorType,
  val message: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WishlistUserError) return false
    if (code != other.code) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    var result = code.hashCode()
    result = 31 * result + message.hashCode()
    return result
  }

  override fun toString() = "User_error(code=$code, message=$message)"
}
