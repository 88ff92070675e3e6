/*
 * Matches products returned by a sku query to a store order's purchased products. Each match
 * receives its product and display price, and its sku is recorded in existSkuMap. If skuMap still
 * has unmatched entries, those are queried again and the result goes to BoughtProductsLambda.
 * Otherwise the adapter is filled, replacing its list on page 1 and appending on later pages, and
 * then the load-more state and the product count are updated. The maps and the product list are
 * shared refs, so matches build up across calls.
 */
package tw.com.rensatix.petpark.ui.member

import adapters.updateLoadMoreState
import android.annotation.SuppressLint
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.data.StoreOrderBuyProduct
import tw.com.rensatix.petpark.data.StoreOrderListItem
import tw.com.rensatix.petpark.databinding.FragmentBoughtProductsStoreBinding

internal class ProductSkuMatcher(
    private val skuMap: Ref.ObjectRef<MutableMap<String, String>>,
    private val existSkuMap: Ref.ObjectRef<MutableMap<String, String>>,
    private val fragment: BoughtProductsStoreFragment,
    private val otherProducts: Ref.ObjectRef<MutableList<StoreOrderBuyProduct>>,
    private val storeOrderList: List<StoreOrderListItem>
) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    @SuppressLint("SetTextI18n")
    override fun invoke(o: Any?) {
        // A null ProductsListBean also matches this branch and matches nothing; an argument of any
        // other type skips straight to the unmatched check.
        when (o) {
            is ProductsListBean? -> {
                if (!o?.items.isNullOrEmpty()) {
                    o?.items?.forEach { product ->
                        otherProducts.element.forEach { products ->
                            if (product.sku == products.name) {
                                products.product = product
                                products.displayPrice = product.productPrice
                                existSkuMap.element[product.sku ?: ""] = product.sku ?: ""
                            }
                        }
                    }
                }
            }
        }
        // Skus still without a product are queried again; otherwise the list is shown
        val filterSkuMap = skuMap.element.toList().subtract(existSkuMap.element.toList())
        // Entries are compared as whole pairs: skuMap {A=a, B=b} with existSkuMap {A=a} leaves (B,
        // b), and the query sends only the values, here b.
        if (filterSkuMap.isNotEmpty()) fragment.memberListViewModel.queryProductsBySkus(
            storeCode = "default",
            skus = filterSkuMap.joinToString(",") { pair -> pair.second },
            // The second query's products hand BoughtProductsLambda its name -> price map.
            ok = { BoughtProductsLambda(otherProducts as Ref.ObjectRef<List<StoreOrderBuyProduct>>, fragment, storeOrderList = storeOrderList)
                .invoke((it as ProductsListBean?)?.items.orEmpty().associate { p -> (p.name ?: "") to (p.price ?: 0) }) },
            error = { fragment.showErrorDialog(content = it) }, showGlobalLoading = false
        )
        else {
            // Page 1 replaces the adapter's list; any other page value, including null, appends to
            // it.
            when (fragment.memberListViewModel.page.value) {
                1 -> {
                    fragment.adapter.setList(otherProducts.element)
                }

                else -> {
                    fragment.adapter.addData(otherProducts.element)
                }
            }
            fragment.adapter.notifyDataSetChanged()
            // Fewer store orders than pageSize marks this as the last page for load-more.
            fragment.adapter.updateLoadMoreState(storeOrderList.size < fragment.memberListViewModel.pageSize)
            (fragment.binding as FragmentBoughtProductsStoreBinding).countOfProductsTv.text =
                "${otherProducts.element.size} 筆相關商品"
        }
    }
}
