/*
 * Appends a further batch of products to the category adapter. It then marks load-more finished
 * and updates the scroll listener according to whether the adapter holds exactly totalCount items.
 */
package tw.com.rensatix.petpark.ui.shopping

import bindingutil.TextBindingAdapter
import tw.com.rensatix.petpark.data.ProductBean

class OnlineProductsRefreshAction(
    private val fragment: ShoppingOnlineHomeFragment,
    private val moreProducts: List<ProductBean>,
    private val totalCount: Int
) : Function0<Unit> {

    override fun invoke() {
        fragment.categoryAdapter.addData(moreProducts)
        TextBindingAdapter.setLoadMoreEnd(
            fragment.categoryAdapter,
            totalCount == fragment.categoryAdapter.data.size
        )
        fragment.updateScrollListener(totalCount == fragment.categoryAdapter.data.size)
    }

}
