/*
 * Takes a product query response and keeps only the products whose SKU appears in orData, then
 * caches that list under the content title and shows it.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.data.ContentSubItem
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean

/**
 * 處理過濾後的商品結果
 */
class FilteredProductsHandler(
    private val homeFragment: HomeFragment,
    private val orData: List<ProductBean>,
    private val content: ContentSubItem
) : (ProductsListBean?) -> Unit {
    override fun invoke(resp: ProductsListBean?) {
        val list = resp?.items
        // A null or empty response leaves both the cache and the adapter untouched.
        if (resp != null && !list.isNullOrEmpty()) {
            val products = ArrayList(resp.items ?: arrayListOf())
            val filterProduct = ArrayList<ProductBean>()
            // The outer loop runs over orData, so results follow orData's order, and every SKU
            // match adds an entry, so one orData SKU matching two response items adds both.
            orData.forEach { p1 ->
                products.forEach {
                    if (p1.sku == it.sku) {
                        filterProduct.add(it)
                    }
                }
            }
            homeFragment.viewModel.cache[content.title] = filterProduct
            homeFragment.productAdapter.setList(filterProduct)
        }
    }
}
