/*
 * A cart line with an id, a Double quantity and an optional product.
 */
package app.layoutnames

data class CartItem2(
    val id: String,
    val quantity: Double,
    val product: ProductSkuName?
) {
    override fun toString(): String = "Item(id=$id, quantity=$quantity, product=$product)"
}
