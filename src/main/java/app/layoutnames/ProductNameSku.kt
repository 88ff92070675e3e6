/*
 * Holds the name and SKU of a wish list item's product, either of which may be null.
 */
package app.layoutnames

class ProductNameSku(
  /**
 * The display name of the product
 *
 */
  val name: String?,
  val sku: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductNameSku) return false
    if (name != other.name) return false
    if (sku != other.sku) return false
    return true
  }

  override fun hashCode(): Int {
    // Each null field contributes 0. For example, name and sku both null give 31 * 0 + 0 = 0.
    var result = name?.hashCode() ?: 0
    result = 31 * result + (sku?.hashCode() ?: 0)
    return result
  }

  override fun toString() = "Product(name=$name, sku=$sku)"
}
