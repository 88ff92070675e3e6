/*
 * Handles a failed page load. A failure on page 1 hides the shimmer and the result area, while a
 * failure on a later page only turns off load-more; an error dialog then shows the message.
 */
package tw.com.rensatix.petpark.ui.product

import app.util3.CommonUtils
import bindings.TextBindingAdapter
import app.util3.CommonUtils.Companion.viewGone

class PageLoadLambda(
    private val page: Int,
    private val fragment: ProductListFragment
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        if (page == 1) {
            TextBindingAdapter.hideShimmer(fragment.binding.shimmerView)
            fragment.binding.searchDataResultFl.viewGone()
        } else TextBindingAdapter.setLoadMoreEnabled(fragment.adapter, false)

        fragment.showErrorDialog(content = errorMessage)
    }
}
