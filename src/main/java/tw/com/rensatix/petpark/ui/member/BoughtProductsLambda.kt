/*
 * Fills in display prices for bought products from a name-to-price map and drops products with
 * duplicate names. It then replaces or appends the adapter data according to the current page,
 * turns load-more on or off, and shows the product count.
 */
package tw.com.rensatix.petpark.ui.member

import kotlin.jvm.internal.Ref

import tw.com.rensatix.petpark.data.StoreOrderBuyProduct
import tw.com.rensatix.petpark.data.StoreOrderListItem
import tw.com.rensatix.petpark.utils.FormatUtils
import adapters.TextBindingAdapter

/**
 * [BoughtProductsStoreFragment]：購買記錄商品價格查詢成功的處理。
 * 依回傳的 (商品名稱→單價) 回填 displayPrice、依名稱去重後放入 adapter，
 * 並依 loadType 決定 setList 還是 addData，最後以「已載入筆數 < 總筆數」
 * 決定是否開啟分頁載入、更新商品數量文字。
 */
class BoughtProductsLambda(
    private val otherProducts: Ref.ObjectRef<List<StoreOrderBuyProduct>>,
    private val fragment: BoughtProductsStoreFragment,
    private val storeOrderList: List<StoreOrderListItem>
) : Function1<Map<String, Number>, Unit> {
    override fun invoke(
        item: Map<String, Number>
    ) {
        // 商品價格
        for ((productKey, price) in item) {
            // toInt truncates a fractional price, so 199.9 is formatted as 199.
            val priceInt = price.toInt()
            // Every product whose name matches the key gets this price. Products whose names are
            // absent from the map keep their earlier displayPrice.
            otherProducts.element.forEach { product ->
                if (product.name == productKey) {
                    product.displayPrice = FormatUtils.formatInteger(priceInt)
                }
            }
        }
        // 過濾重複的商品項目
        otherProducts.element = otherProducts.element.distinctBy { it.name }
        // The distinctBy above keeps the first product for each name. Page 1 replaces the list,
        // while any other page, or a null page value, appends to it.
        if (fragment.memberListViewModel.page.value == 1) {
            fragment.adapter.setList(otherProducts.element)
        } else {
            fragment.adapter.addData(otherProducts.element)
        }

        fragment.adapter.notifyDataSetChanged()
        // 設置是否啟用分頁載入功能
        val enableLoad = (storeOrderList.size >= fragment.memberListViewModel.pageSize)
        TextBindingAdapter.setLoadMoreEnabled(fragment.adapter, enableLoad)
        // 顯示相關商品數量
        fragment.binding.countOfProductsTv.text = "${otherProducts.element.size} 筆相關商品"
    }
}
