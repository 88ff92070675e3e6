/*
 * Handles a loaded page of products. It combines them with the earlier list, records the page
 * number, then either passes them to the list loader or appends them to the category adapter.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.base.ShopBaseViewModel
import binding.TextBindingAdapter
import tw.com.rensatix.petpark.data.ProductsListBean

class ProductsLoadedLambda3(
    private val fragment: ShoppingOnlineHomeFragment,
    private val productsList: ProductsListBean?,
    private val page: Int,
    private val totalCount: Int
) : (ProductsListBean?) -> Unit {
    override fun invoke(response: ProductsListBean?) {
        // Null lists on either side count as empty.
        val productList = ShopBaseViewModel.intersectProducts(
            productsList?.items ?: arrayListOf(),
            response?.items ?: arrayListOf()
        )
        fragment.viewModel.currentPage.value = page
        if (!fragment.isDefaultStore) {
            fragment.loadProductsForList(
                productList,
                OnlineProductsRefreshAction(fragment, productList, totalCount)
            )
        } else {
            fragment.categoryAdapter.addData(productList)
            // Loading ends once the adapter holds exactly totalCount items, for example 40 of 40.
            TextBindingAdapter.setLoadMoreEnd(
                fragment.categoryAdapter,
                totalCount == fragment.categoryAdapter.data.size
            )
            fragment.updateScrollListener(
                totalCount == fragment.categoryAdapter.data.size
            )
        }
    }
}
