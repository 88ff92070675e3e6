/*
 * Handles one page of online orders. It collects the skus of order lines from orders that have
 * items but no main picture, adds them to a shared sku list and asks the view model for those
 * products, handing the result to BoughtProductsLambda2 and errors to ToastTextAction. Page 1
 * resets the view model's items and pendingItems and records the whole list there; later pages
 * query only the skus that are not in items yet.
 */
package tw.com.rensatix.petpark.ui.member

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.data.OrderListBean
import tw.com.rensatix.petpark.data.ProductsListBean

/**
 * currentSkuList is a shared ref, so every page's call appends to the same list.
 */
internal class OrderSkuCollector(
    private val page: Int,
    private val fragment: BoughtProductsOnlineFragment,
    private val currentSkuList: Ref.ObjectRef<MutableList<String>>
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        val boughtList = o as OrderListBean?
        val items = boughtList?.items
        if (!items.isNullOrEmpty()) {
            val builder = StringBuilder()
            // Keying by sku means a sku that appears in several orders is queried only once per
            // page, in first-seen order; a null sku becomes an empty-string entry.
            val skuMap = LinkedHashMap<String, String>()
            boughtList?.items?.forEach { order ->
                if (!order.items.isNullOrEmpty() && order.mainPic.isNullOrEmpty()) {
                    order.items?.forEach { product ->
                        skuMap[product.sku ?: ""] =
                            product.sku ?: ""
                    }
                }
            }
            for ((key, value) in skuMap) {
                currentSkuList.element.add(value)
            }
            val filteredSkuList: List<String>
            val newSkuList: MutableList<String> = ArrayList()
            if (page == 1) {
                fragment.viewModel.items.clear()
                fragment.viewModel.pendingItems.clear()
                filteredSkuList = currentSkuList.element
                fragment.viewModel.items.addAll(filteredSkuList)
            } else {
                // subtract returns a set, so duplicates drop out: a list [A, B, C] with items [A,
                // B] leaves [C]; items grows only on page 1.
                filteredSkuList = currentSkuList.element.subtract(fragment.viewModel.items).toMutableList()
            }
            for (sku in filteredSkuList) {
                builder.append(sku).append(",")
            }
            if (builder.isNotEmpty()) {
                // The trailing comma is removed, so [A, C] is sent as A,C; the flag passed to
                // BoughtProductsLambda2 is true when this page held fewer orders than pageSize.
                fragment.viewModel.queryProductsBySkus(
                    "default",
                    builder.substring(0, builder.length - 1),
                    { BoughtProductsLambda2(
                        filteredSkuList, fragment,
                        (boughtList?.items?.size ?: 0) < fragment.viewModel.pageSize
                    ).invoke(it as ProductsListBean?) },
                    ToastTextAction(fragment),
                    false
                )
            }
        }
    }
}
