package tw.com.rensatix.petpark.ui.product

import app.review.ProductReview2
import tw.com.rensatix.petpark.R

class CommentsRatingLambda(private val fragment: ProductDetailFragment) :
    (MutableList<ProductReview2?>, Double, Int) -> Unit {
    override fun invoke(
        list: MutableList<ProductReview2?>,
        averageRating: Double,
        totalCount: Int
    ) {
        fragment.binding.commentsTv.text =
            fragment.resources.getString(R.string.product_comments_count)
                .format(totalCount)

        // The rating bar is set only when totalCount is above zero. The average is on the server's
        // 0-100 scale, e.g. 90 gives 90 / 20 = 4.5 stars.
        if (totalCount > 0) {
            fragment.binding.ratingBar.rating = (averageRating / 20).toFloat()
        }

        fragment.reviewsAdapter.setList(list as MutableList<ProductReview2>?)
    }
}
