/*
 * Holds the decoded reply of the add-items-to-cart mutation, which may be null.
 */
package app.layoutnames

data class AddWishlistItemsToCartData(
    val addWishlistItemsToCart: AddWishlistItemsToCartResult?
) : com.apollographql.apollo3.api.Mutation.Data {
    override fun toString(): String = "Data(addWishlistItemsToCart=$addWishlistItemsToCart)"
}
