/*
 * A wishlist item whose quantity is a Double and whose product may be null.
 */
package app.layoutnames

data class WishlistItem2(
    val id: String,
    val quantity: Double,
    val product: ProductInfo?
) {
    override fun toString(): String = "Item(id=$id, quantity=$quantity, product=$product)"
}
