package app.layoutnames

/**
 * Top-level result; removeProductsFromWishlist is null when the response carries none.
 */
data class RemoveProductsFromWishlistData(
    val removeProductsFromWishlist: RemoveProductsFromWishlistResult?
) : tw.com.rensatix.petpark.type.Mutation.Data {
    override fun toString(): String = "Data(removeProductsFromWishlist=$removeProductsFromWishlist)"
}
