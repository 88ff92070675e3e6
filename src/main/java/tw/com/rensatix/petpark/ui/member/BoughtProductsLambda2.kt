/*
 * Callback for a product query on the online-orders page. It keeps only the returned products
 * whose sku is in this page's sku list, drops products that share a name, and adds the rest to the
 * view model's pendingItems. It then shows the running count, replaces the adapter list on page 1
 * or appends to it on later pages, and sets load-more end from isEnd. Nothing happens when data,
 * its items, or the item list is null or empty.
 */
package tw.com.rensatix.petpark.ui.member

import adapterext.setLoadMoreEnd
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter

/**
 * 網站訂單頁面查詢的 productList 商品列表
 * */
class BoughtProductsLambda2(
    private val newCurrentPageProductSkuList: List<String>,
    private val fragment: BoughtProductsOnlineFragment,
    private val isEnd: Boolean
)
    : (ProductsListBean?) -> Unit{
    override fun invoke(data: ProductsListBean?) {
        val currentPageProductList: MutableList<ProductBean> = mutableListOf()

        data?.items?.let {
            if(it.isNotEmpty()) {
                // The outer loop runs over skus, so results follow the page's sku order, and a sku
                // matched by several products adds each of them.
                for (sku in newCurrentPageProductSkuList) {
                    for (productBean in it) {
                        if (productBean.sku == sku) {
                            currentPageProductList.add(productBean)
                        }
                    }
                }

                // 过滤掉名称重复的商品
                val filteredPageProductList = currentPageProductList.distinctBy {
                    // Keeps the first product for each name, so two skus sharing one name give a
                    // single entry.
                    it.name
                }.toMutableList()


                // pendingItems grows across pages, so the count text below shows every product
                // loaded so far, not only this page's.
                fragment.viewModel.pendingItems.addAll(filteredPageProductList)

                // 设置商品的总数量。
                fragment.binding.countOfProductsTv.text = fragment.viewModel.pendingItems.size.toString() + " 筆相關商品"

                val isFirstRequest = (fragment.viewModel.page.value == 1)
                if (isFirstRequest) {
                    fragment.productAdapter
                        .setList(filteredPageProductList)
                } else {
                    fragment.productAdapter
                        .addData(filteredPageProductList)
                }

                fragment.productAdapter.setLoadMoreEnd(isEnd)
            }
        }
    }
}
