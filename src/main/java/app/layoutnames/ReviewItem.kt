/*
 * Holds a review entry together with its GraphQL __typename, which toString prints.
 */
package app.layoutnames

import app.review.ProductReview2

data class ReviewItem(val __typename: String, val productReview: ProductReview2) {
    override fun toString(): String = "Item(__typename=${__typename}, productReview=$productReview)"
}
