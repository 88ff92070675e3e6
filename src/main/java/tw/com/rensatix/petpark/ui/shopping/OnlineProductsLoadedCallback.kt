package tw.com.rensatix.petpark.ui.shopping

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

    /**
     * A null result, or null items, counts as an empty list, so the merge always runs.
     */
    override fun invoke(allProducts: ProductsListBean?) {
        val shimmerView = (fragment.binding as FragmentOnlineShoppingHomeBinding).loadingShimmer.shimmerView
        TextBindingAdapter.hideShimmer(shimmerView)
        val vm = fragment.getHomeViewModel()
        val oldItems = products?.items ?: java.util.ArrayList<ProductBean>()
        val newItems = allProducts?.items ?: java.util.ArrayList<ProductBean>()
        val intersectedItems = vm.mergeProductLists(oldItems, newItems)
        // currentPage is set before either path below, so it updates even when the adapter fills
        // later.
        fragment.getHomeViewModel().currentPage.value = page

        // For a non-default store the adapter is not filled here. ProductListUpdateLambda receives
        // the merged items after the extra loading.
        if (!fragment.isDefaultStore()) {
            fragment.loadProductsForList(intersectedItems, ProductListUpdateLambda(fragment, intersectedItems, totalCount))
            return
        }

        fragment.getCategoryAdapter().setList(intersectedItems)
        // Loading more ends only when the adapter holds exactly totalCount items. For example, 40
        // of 40 stops it, while 20 of 40 keeps paging.
        TextBindingAdapter.setLoadMoreEnd(
            fragment.getCategoryAdapter(),
            totalCount == fragment.getCategoryAdapter().data.size
        )
        fragment.updateNoMoreData(totalCount == fragment.getCategoryAdapter().data.size)
    }

}
