/*
 * Handles a page of products loaded for the online shopping home. It hides the loading shimmer,
 * combines the earlier products with the newly loaded ones through intersectProducts, and records
 * the page number. For a non-default store, the combined list goes to loadProductsForList with a
 * follow-up lambda. For the default store, the list replaces the adapter's data, and the load-more
 * end and scroll listener are set from whether the adapter now holds totalCount items.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import bindingutil.TextBindingAdapter
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.databinding.FragmentOnlineShoppingHomeBinding

class OnlineProductsLoadedCallback(
    private val fragment: ShoppingOnlineHomeFragment,
    private val products: ProductsListBean?,
    private val page: Int,
    private val totalCount: Int
) : Function1<ProductsListBean?, Unit> {

    override fun invoke(allProducts: ProductsListBean?) {
        val shimmerView = (fragment.binding as FragmentOnlineShoppingHomeBinding).loadingShimmer.shimmerView
        TextBindingAdapter.hideShimmer(shimmerView)
        val vm = fragment.viewModel
        // A null list on either side is treated as an empty list.
        val oldItems = products?.items ?: java.util.ArrayList<ProductBean>()
        val newItems = allProducts?.items ?: java.util.ArrayList<ProductBean>()
        val intersectedItems = ShopBaseViewModel.intersectProducts(oldItems, newItems)
        fragment.viewModel.currentPage.value = page

        if (!fragment.isDefaultStore) {
            fragment.loadProductsForList(intersectedItems, ProductListUpdateLambda(fragment, intersectedItems, totalCount))
            // Returning here skips the direct adapter update below, which only the default store
            // gets.
            return
        }

        fragment.categoryAdapter.setList(intersectedItems)
        TextBindingAdapter.setLoadMoreEnd(
            fragment.categoryAdapter,
            totalCount == fragment.categoryAdapter.data.size
        )
        fragment.updateScrollListener(totalCount == fragment.categoryAdapter.data.size)
    }

}
