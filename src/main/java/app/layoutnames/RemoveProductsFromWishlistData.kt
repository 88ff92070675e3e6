/*
 * Holds the decoded reply of the remove-products mutation; the result may be null.
 */
package app.layoutnames

data class RemoveProductsFromWishlistData(
    val removeProductsFromWishlist: RemoveProductsFromWishlistResult?
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun toString(): String = "Data(removeProductsFromWishlist=$removeProductsFromWishlist)"
}
