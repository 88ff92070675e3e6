/*
 * Error callback for a search page: page 1 hides the shimmer and shows the keyword panel instead
 * of the results, and later pages turn off load more. The message then shows as an error dialog.
 */
package tw.com.rensatix.petpark.ui.product

import bindingadapters.TextBindingAdapter.hideShimmer
import bindingadapters.TextBindingAdapter.setLoadMoreEnabled
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class SearchKeywordResultLambda(
    private val page: Int,
    private val fragment: SearchProductFragment
) : (String) -> Unit {
    override fun invoke(msg: String) {
        if (page == 1) {
            hideShimmer(fragment.binding.shimmerView)
            fragment.binding.searchKeyWordDataLl.viewVisible()
            fragment.binding.searchDataResultFl.viewGone()
        } else {
            setLoadMoreEnabled(fragment.productAdapter, false)
        }
        fragment.showErrorDialog(content = msg)
    }
}
