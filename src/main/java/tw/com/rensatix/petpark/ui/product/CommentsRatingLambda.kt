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

        // The rating bar is set only when totalCount is above zero, and a null entry throws.
        // Example: review ratings summing to 90 give 90 / 20 = 4.5.
        if (totalCount > 0) {
            var items2Average = 0.0
            list.forEach { productReview2: ProductReview2? ->
                items2Average += productReview2!!.averageRating
            }

            fragment.binding.ratingBar.rating =
                if (items2Average == 0.0) 0f
                else (items2Average / 20).toFloat()
        }

        fragment.reviewsAdapter.setList(list as MutableList<ProductReview2>?)
    }
}
