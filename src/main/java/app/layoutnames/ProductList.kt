/*
 * Holds the optional list of product review summaries from the products field. A null list equals
 * only another null and hashes to 0.
 */
package app.layoutnames

class ProductList(
  val items: List<ProductReviewSummary>?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductList) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    return items?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "Products(items=$items)"
  }
}
