package tw.com.rensatix.petpark.ui.product.viewmodel

import tw.com.rensatix.petpark.ui.product.adapter.ProductReviewsAdapter

/**
 * Ends the running load-more of the adapter and passes the error message on.
 */
internal class LoadMoreErrorHandler(
    private val adapter: ProductReviewsAdapter,
    private val error: (String) -> Unit,
) : (String) -> Unit {

    override fun invoke(msg: String) {
        adapter.loadMoreModule.apply {
            // loadMoreComplete runs only when a load-more view exists; the error is forwarded
            // either way.
            if (hasLoadMoreView()) {
                loadMoreComplete()
            }
        }
        error(msg)
    }
}
