/*
 * Callback for store orders. It parses the JSON in CallData into StoreOrderListItem entries and
 * collects bought products not yet held in memberListViewModel.items. It joins their distinct
 * names with commas and asks the view model to query products by that string, with
 * ProductSkuMatcher handling the result. memberListViewModel.items is shared across calls and only
 * grows, so each product is passed on at most once. An empty order list, or one with no new
 * products, makes no query.
 */
package tw.com.rensatix.petpark.ui.member

import app.graphql2.CallData
import com.google.gson.GsonBuilder
import kotlin.jvm.internal.Ref
import tw.com.rensatix.petpark.data.StoreOrderBuyProduct
import tw.com.rensatix.petpark.data.StoreOrderListItem

/**
 * 門市订单列表 回调
 */
class StoreOrderListLambda(private val fragment: BoughtProductsStoreFragment)
    : (CallData) -> Unit{
    override fun invoke(data: CallData) {
        val gson = GsonBuilder().create()
        val storeOrderItems: Array<StoreOrderListItem> =
            gson.fromJson(data.call, Array<StoreOrderListItem>::class.java)

        val list: List<StoreOrderListItem> = storeOrderItems.toList()

        if(list.isNotEmpty()) {
            val productSkuStringBuilder = StringBuilder()
            // 紀錄商品名稱
            val productNameSkuMap = mutableMapOf<String, String>()
            // 購買的商品列表
            val currentPageProductList: MutableList<StoreOrderBuyProduct> = mutableListOf()

            /*
            讓這個列表包含獨特項目，通過移除其他列表中也出現的項目。它會創建一個新的列表(currentPageProductList)，
            其中只包含那些在 其他列表(fragment.memberListViewModel.items)中不存在的元素。要確保最終的列表只包含當前(currentPageProductList)列表中的
            獨特項目。

            fragment.memberListViewModel.items --> 包含已加入過的項目的列表。
            currentPageProductList --> 包含本次新增的項目的列表。
            */
            for (i in storeOrderItems.indices) {
                // subtract yields the items of this order that are not already in the shared list,
                // with duplicates inside the order collapsed. A null item list counts as empty.
                val subtractProductList: Set<StoreOrderBuyProduct> = storeOrderItems[i].detail.items?.subtract(fragment.memberListViewModel.items).orEmpty()
                // Adding to the shared list right away means a product seen again in a later order
                // of this batch is skipped too.
                fragment.memberListViewModel.items.addAll(subtractProductList)

                currentPageProductList.addAll(subtractProductList)
            }

            for (i in currentPageProductList.indices) {
                // Both key and value are the name, so the map only removes duplicate names. A null
                // name becomes the empty string.
                productNameSkuMap[currentPageProductList[i].name ?: ""] =
                    currentPageProductList[i].name ?: ""
            }

            // Each name is followed by a comma, so names A and B build "A,B,".
            for ((index, entry) in productNameSkuMap.entries.withIndex()) {
                productSkuStringBuilder.apply {
                    append(entry.value).append(",")
                }
            }

            // 找出購買的過的商品
            val productSkuString: String
            val productIDSkuMap: MutableMap<String, String> = mutableMapOf()

            if(productSkuStringBuilder.isNotEmpty()) {
                // Dropping the last character removes the trailing comma, turning "A,B," into
                // "A,B".
                productSkuString = productSkuStringBuilder
                    .substring(
                        0,
                        productSkuStringBuilder
                            .length - 1
                    )
                    .toString()

                // The names go in as the skus argument with store code "default". The Ref wrappers
                // give ProductSkuMatcher shared references to the name map, an initially empty map
                // for matches, and this batch's new products.
                fragment.memberListViewModel
                    .queryProductsBySkus(
                        storeCode = "default",
                        skus = productSkuString,
                        ok = ProductSkuMatcher(
                            skuMap = Ref.ObjectRef<MutableMap<String, String>>().also { it.element = productNameSkuMap },
                            existSkuMap = Ref.ObjectRef<MutableMap<String, String>>().also { it.element = productIDSkuMap },
                            fragment = fragment,
                            otherProducts = Ref.ObjectRef<MutableList<StoreOrderBuyProduct>>().also { it.element = currentPageProductList },
                            storeOrderList = list,
                        ),
                        error = StoreOrderMessageLambda(fragment),
                        showGlobalLoading = false
                    )
            }
        }
    }
}
