/*
 * Turns a customer query result into a flat list of product reviews and always calls ok exactly
 * once. A missing customer, review block or item list, or an empty list, gives an empty list, and
 * null entries are skipped.
 */
package tw.com.rensatix.petpark.ui.member.viewmodel

import app.layoutnames.CustomerQueryData
import app.layoutnames.ReviewItem
import app.review.ProductReview2
import tw.com.rensatix.petpark.ui.member.ProductReviewLoadCallback

class ListResultMapper(private val ok: ProductReviewLoadCallback) : (CustomerQueryData) -> Unit {
    override fun invoke(data: CustomerQueryData) {
        val reviews =
            data.customer?.reviews?.items
        val list = mutableListOf<ProductReview2>()
        if (!reviews.isNullOrEmpty()) {
            for (
            review in reviews) {
                if (review != null) {
                    list.add(
                        (review as ReviewItem).productReview
                    )
                }

            }
        }
        ok.invoke(list)

    }
}
