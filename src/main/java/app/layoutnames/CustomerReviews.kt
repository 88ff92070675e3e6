/*
 * Holds a customer's reviews; toString labels it "Customer" rather than the class name.
 */
package app.layoutnames

data class CustomerReviews(
    val reviews: Reviews
) {
    override fun toString(): String = "Customer(reviews=$reviews)"
}
