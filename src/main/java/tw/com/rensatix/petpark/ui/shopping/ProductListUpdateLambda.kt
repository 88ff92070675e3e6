/*
 * Replaces the category adapter's list with the given products, then tells the load-more footer
 * and the scroll listener whether everything is loaded.
 */
package tw.com.rensatix.petpark.ui.shopping

import bindingadapter.TextBindingAdapter
import tw.com.rensatix.petpark.data.ProductBean

class ProductListUpdateLambda(
    private val fragment: ShoppingOnlineHomeFragment,
    private val data: ArrayList<ProductBean>,
    private val totalCount: Int
) : () -> Unit {
    override fun invoke() {
        fragment.categoryAdapter.setList(data)
        // Loading counts as finished only when the adapter holds exactly totalCount items; for
        // example, 20 of 20 passes true and 18 of 20 passes false.
        TextBindingAdapter.setLoadMoreEnd(
            fragment.categoryAdapter,
            totalCount == fragment.categoryAdapter.data.size
        )
        fragment.updateScrollListener(
            totalCount == fragment.categoryAdapter.data.size
        )
    }
}
