/*
 * A wishlist item with its id and an optional product summary.
 */
package app.layoutnames

data class WishlistItemSummary(
    val id: String,
    val product: ProductSummary?
) {
    override fun toString(): String = "Item(id=$id, product=$product)"
}
