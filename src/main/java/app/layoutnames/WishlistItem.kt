/*
 * Holds one wish list item: its id, its quantity as a Double, and optional product name and SKU.
 */
package app.layoutnames

class WishlistItem(
  val id: String,
  val quantity: Double,
  /**
 * The product details of the wish list item
 *
 */
  val product: ProductNameSku?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WishlistItem) return false
    if (id != other.id) return false
    // compareTo makes NaN quantities equal each other, consistent with the Double hash used below.
    if (quantity.compareTo(other.quantity) != 0) return false
    if (product != other.product) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + quantity.hashCode()
    result = 31 * result + (product?.hashCode() ?: 0)
    return result
  }

  override fun toString() = "Item(id=$id, quantity=$quantity, product=$product)"
}
