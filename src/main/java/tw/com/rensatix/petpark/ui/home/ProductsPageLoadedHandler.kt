/*
 * Routes a page of product results to the fragment. Page 1 replaces the list, and later pages go
 * to an append handler; in both cases the items first pass through loadProductsByIds.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.ProductsListBean

/**
 * 處理每頁載入（支援首頁和載入更多）
 */
class ProductsPageLoadedHandler(
    private val homeFragment: HomeFragment,
    private val page: Int,
    private val content: ContentSubItem
) : (ProductsListBean?) -> Unit {
    override fun invoke(response: ProductsListBean?) {
        // A null response counts as an empty page.
        val newProducts = response?.items ?: arrayListOf()
        // The page number is written into cartCount on every call, before any branching.
        homeFragment.viewModel.cartCount.value = page

        if (page == 1) {
            // An empty first page clears the list without a further request, while an empty later
            // page still goes to loadProductsByIds.
            if (newProducts.isEmpty()) {
                homeFragment.productAdapter.setList(ArrayList())
            } else {
                homeFragment.viewModel.loadProductsByIds(
                    newProducts,
                    HomeProductListUpdater(homeFragment, response, content),
                    HomeAlertHandler(homeFragment)
                )
            }
        } else {
            homeFragment.viewModel.loadProductsByIds(
                newProducts,
                HomeProductAppendHandler(homeFragment, response, content),
                HomeInfoHandler(homeFragment)
            )
        }
    }
}
