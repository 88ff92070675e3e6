/*
 * Holds a product's SKU and name, both nullable. It has the same fields as ProductNameSku in the
 * opposite order, yet the two types never compare equal because equals checks the class.
 */
package app.layoutnames

class ProductSkuName(
  val sku: String?,
  val name: String?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductSkuName) return false
    if (sku != other.sku) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    var result = sku?.hashCode() ?: 0
    result = 31 * result + (name?.hashCode() ?: 0)
    return result
  }

  override fun toString() = "Product(sku=$sku, name=$name)"
}
