/*
 * Pairs a wishlist error code from the schema enum with a readable message.
 */
package app.layoutnames

import tw.com.rensatix.petpark.type.WishListUserInputErrorType

data class WishlistUserError2(
    val code: WishListUserInputErrorType,
    val message: String
) {
    override fun toString(): String = "User_error(code=$code, message=$message)"
}
