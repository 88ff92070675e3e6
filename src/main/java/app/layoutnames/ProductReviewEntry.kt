/*
 * Holds one review item: its GraphQL __typename alongside the ProductReview2 fragment data. Two
 * entries are equal only when both the type name and the review data match.
 */
package app.layoutnames

import app.review.ProductReview2

class ProductReviewEntry(
  val typename: String,
  val productReview: ProductReview2
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductReviewEntry) return false
    if (typename != other.typename) return false
    if (productReview != other.productReview) return false
    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + productReview.hashCode()
    return result
  }

  override fun toString() = "Item1(__typename=$typename, productReview=$productReview)"
}
