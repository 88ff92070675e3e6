/*
 * Holds one product's review statistics: review count, rating summary and the page of reviews
 * fetched. Equality requires all three to match.
 */
package app.layoutnames

class ProductReviewSummary(
  /**
 * The number of customer product reviews
 *
 */
  val reviewCount: Int,
  val ratingSummary: Double,
  val reviews: ReviewList
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProductReviewSummary) return false
    if (reviewCount != other.reviewCount) return false
    // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, matching how
    // Double.hashCode behaves, so equal summaries always hash alike.
    if (ratingSummary.compareTo(other.ratingSummary) != 0) return false
    if (reviews != other.reviews) return false
    return true
  }

  override fun hashCode(): Int {
    var result = reviewCount.hashCode()
    result = 31 * result + ratingSummary.hashCode()
    // This equals reviews.hashCode(), because ReviewList.hashCode returns its items' hash.
    result = 31 * result + reviews.items.hashCode()
    return result
  }

  override fun toString() = "Item(review_count=$reviewCount, rating_summary=$ratingSummary, reviews=$reviews)"
}
