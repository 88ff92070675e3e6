/*
 * Handles one loaded review page. It records page as the owner's pageNumber, appends list to the
 * adapter and passes list.size < 20 to setEnableLoadMore, so a full 20-item page passes false. The
 * average and total are ignored.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import extensions.setEnableLoadMore
import app.review.ProductReview2
import tw.com.rensatix.petpark.ui.product.adapter.ProductReviewsAdapter

/**
 * Appends a loaded page of reviews to the adapter.
 */
internal class ReviewPageLoadedHandler(
    private val owner: RelatedProductsViewModel,
    private val page: Int,
    private val adapter: ProductReviewsAdapter,
) : (List<ProductReview2>, Double, Int) -> Unit {

    override fun invoke(list: List<ProductReview2>, average: Double, total: Int) {
        owner.pageNumber = page
        adapter.addData(list)
        adapter.setEnableLoadMore(list.size < 20)
    }
}
