/*
 * Holds the review entries for one product. Equality and hashing delegate to the list, so both
 * order and contents matter.
 */
package app.layoutnames

class ReviewList(
  items: ArrayList<ProductReviewEntry>
) {
  val items: List<ProductReviewEntry> = items

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReviewList) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    return items.hashCode()
  }

  override fun toString(): String {
    return "Reviews(items=$items)"
  }
}
