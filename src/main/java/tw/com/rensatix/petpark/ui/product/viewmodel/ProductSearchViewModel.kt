/*
 * Holds the product search screen's state and requests: search text, a recent-search list
 * persisted to MMKV, the chosen filters and sort, and result paging. loadAggregation turns
 * aggregation buckets into an attribute lookup, and loadProductsByIds turns product ids into an
 * entity_id lookup. Both build searchCriteria query maps, send them through launchRequest and hand
 * results or failures to the caller's callbacks.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network3.ApiClientFactory
import app.network3.ShopApiService
import com.kongzue.dialogx.dialogs.CustomDialog
import androidx.core.content.ContextCompat
import app.storage.MmkvJsonStore
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.Aggregation
import tw.com.rensatix.petpark.data.ProductAttributeBean
import tw.com.rensatix.petpark.data.ProductAttributeOption
import tw.com.rensatix.petpark.data.LocalSearchHistory
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.data.SearchHistory

class ProductSearchViewModel : ShopBaseViewModel() {
    var aggregation: Aggregation? = null
    val searchText = MutableLiveData("")
    /**
     * Newest first; addSearchHistory moves repeats to the front and trims to ten on new entries,
     * and saveSearchHistory stores this very list.
     */
    val searchHistory = arrayListOf<String>()
    val selectedFilterItems = arrayListOf<ProductAttributeBean>() //当前选中的filter数据
    val selectedFilterMap = linkedMapOf<String, ProductAttributeOption>() //当前用户已选中的filter数据
    val sortType = MutableLiveData(1) //排序方式
    val sortOrder = MutableLiveData("DESC") //ASC : 低到高 或者 DESC : 高到低
    /** The result page last requested (1-based). */
    val page = MutableLiveData(1)
    /** Fast-buy stock by SKU, filled by FastInventoryMapAction. */
    val inventoryMap = HashMap<String, Int>()

    companion object {
        // Stores vm.searchHistory as the guest history in the SEARCH_PRODUCT_HISTORY JSON: every
        // stored entry whose account is guest gets this list, a guest entry is appended when none
        // exists, and the whole object is written back.
        fun saveSearchHistory(vm: ProductSearchViewModel) {
            // Stays true for an empty store, whose branch already adds the guest entry, so only a
            // non-empty store without a guest entry gets one appended afterwards.
            var hasGuest = true
            val type = SearchHistoryTypeTokenCopy().type
            // LocalSearchHistory() is passed as readJson's default; the cast throws if the result
            // is of another type.
            val localData = MmkvJsonStore.readJson(LocalSearchHistory(), "SEARCH_PRODUCT_HISTORY",type) as LocalSearchHistory
            vm.searchHistory.apply {
                if (localData.data.isNotEmpty()) {
                    hasGuest = false
                    localData.data.forEach {
                        if (it.account == "guest") {
                            it.history = this
                            hasGuest = true
                        }
                    }
                } else {
                    localData.data.add(SearchHistory("guest", this))
                }
                if (!hasGuest) localData.data.add(SearchHistory("guest", this))
                MmkvJsonStore.writeJson(localData, "SEARCH_PRODUCT_HISTORY", type)
            }
        }
    }

    /**
     * Looks up the aggregated attributes; AttributeFilterHandler keeps the counted options in
     * selectedFilterItems and hands them to ok.
     */
    fun loadAggregation(
        aggregation: Aggregation,
        ok: (List<ProductAttributeBean>) -> Unit,
        error: (String) -> Unit,
    ) {
        val param = hashMapOf<String, Any>()
        val filterMap = hashMapOf<String, LinkedHashMap<String, Int>>()
        val builder = StringBuilder()
        var attribute = ""
        // Buckets with an empty name or empty values are skipped; a name ending in _bucket is cut
        // to its attribute code and its value counts recorded, any other name is sent as is.
        aggregation.buckets?.forEach { b ->
            b?.name?.takeIf { it.isNotEmpty() }?.let { bucketName ->
                b?.values?.takeIf { it.isNotEmpty() }?.let { values ->
                    if (bucketName.endsWith("_bucket")) {
                        // 去除后缀以获取属性名
                        val attribute = bucketName.substring(0, bucketName.lastIndex - 6)
                        builder.append("$attribute,")
                        filterMap.getOrPut(attribute){ linkedMapOf() } .let { attrMap ->
                            values.forEach { vId ->
                                    vId.metrics?.takeIf { it.count() == 2 }?.let { metrics ->
                                        attrMap[vId.value ?: ""] = metrics[1]
                                    }
                            }
                        }
                    } else {
                        builder.append("${bucketName},")
                    }
                }
            }
        }
        param["searchCriteria[filterGroups][0][filters][0][field]"] = "attribute_code"
        // Drops the trailing comma: buckets color_bucket and price give color,price, and no usable
        // bucket leaves an empty value.
        attribute =   if (builder.isNotEmpty()) {
            builder.toString().substring(0, builder.length - 1)
        } else ""
        param["searchCriteria[filterGroups][0][filters][0][value]"] = attribute
        param["searchCriteria[filterGroups][0][filters][0][conditionType]"] = "in"
        val service = ApiClientFactory.createRetrofit(url = "all/V1/products", useFixedToken = true, useJsonConverter = false).create(ShopApiService::class.java)
        // The handler gets a new top-level HashMap of filterMap, but the inner per-attribute maps
        // are still shared.
        launchRequest(block = {
            service.getProductAttributes("default", param) },
            ok = AttributeFilterHandler(this, ok, HashMap(filterMap)),
            error = error,
            showLoading = false
        )
    }

    /** Sets the sort field (SORT_BY_POPULARITY or SORT_BY_PRICE) and its direction ("ASC"/"DESC") together. */
    fun doSortType(type: Int, order: String) {
        sortType.value = type
        sortOrder.value = order
    }

    /**
     * Keeps one copy of each text, newest first: a repeat moves to the front, a new text goes
     * first and the eleventh is dropped, so ten entries plus cat leave cat and the nine newest.
     */
    fun addSearchHistory(text: String) {
        searchHistory.apply {
            if (isEmpty()) {
                add(text)
            } else {
                val existIndex = indexOf(text)
                if (existIndex != -1) {
                    if (existIndex != 0) {
                        removeAt(existIndex)
                        add(0, text)
                    }
                } else {
                    add(0, text)
                    if (size > 10) removeAt(lastIndex)
                }
            }
            // Saves on every call, even when the text was already first and nothing changed.
            saveSearchHistory(this@ProductSearchViewModel)
        }
    }


    /**
     * Type 1 is set once and never toggles; another type is set on first pick and flips the order
     * on each repeat, so type 2 with DESC picked again becomes ASC. Switching type keeps the
     * current order.
     */
    fun selectSortType(type: Int) {
        //已经选中了该种类型的排序
        if (type == 1 && sortType.value == type) return
        if (type != 1) {
            if (sortType.value == type) { //已经选中了该排序时切换升降序
                sortOrder.value = if (sortOrder.value == "DESC") "ASC" else "DESC"
                return
            }
        }
        sortType.value = type
    }

    fun showSortDialog(ctx: Context, ok: () -> Unit) {
        CustomDialog.show(ProductOptionsDialog(this, ok))
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextCompat.getColor(ctx, R.color.black30))
    }

    fun loadProductsByIds(
        storeCode: String,
        items: List<ProductBean>,
        ok: (ProductsListBean?) -> Unit,
        error: (String) -> Unit,
    ) {

        // Items with a null id are skipped: ids 12, null and 40 give the value 12,40, and an empty
        // or all-null list sends an empty value.
        val param = linkedMapOf<String, Any>()
        val builder = StringBuilder()
        items.forEach {
            if (it.id != null) {
                        builder.append("${it.id},")
                    }
        }
        val filterValues =  if (builder.isNotEmpty()) {
            builder.toString().substring(0, builder.length - 1)
        } else ""
        param["searchCriteria[filterGroups][0][filters][0][field]"] = "entity_id"
        param["searchCriteria[filterGroups][0][filters][0][value]"] = filterValues
        param["searchCriteria[filterGroups][0][filters][0][conditionType]"] = "in"
        val service = ApiClientFactory.createRetrofit(url = "all/V1/products", useFixedToken = true, useJsonConverter = true).create(ShopApiService::class.java)
        launchRequest(
            block = {
                fetchProducts(service, storeCode, param)
            },
            ok = { ok?.invoke(it) },
            error = { error?.invoke(it) },
            showLoading = cartCount.value == 1,
        )
    }

}
