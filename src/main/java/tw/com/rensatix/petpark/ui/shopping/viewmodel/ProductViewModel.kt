/*
 * Holds the product list screen's sort, filter and paging state and fetches products from the
 * all/V1/products endpoint. Both loaders turn their arguments into searchCriteria query parameters
 * and build a ShopApiService with a fixed token and a JSON converter. They then pass the call to
 * launchRequest from ShopBaseViewModel, casting its result to ProductsListBean for ok or
 * forwarding a message to error. selectSort and toggleFilterVisible only change LiveData.
 * loadProductPage reads sortIndex and sortOrder while building its query, so a sort choice takes
 * effect on the next page load.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.network3.ApiClientFactory
import app.network3.ShopApiService
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean

class ProductViewModel : ShopBaseViewModel() {
    val filterVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts at 1, the default sort; only the value 2 changes the query built in loadProductPage.
     */
    val sortIndex: MutableLiveData<Int> = MutableLiveData(1)
    /**
     * Flipped by selectSort and sent as the direction only while sortIndex is 2.
     */
    val sortOrder: MutableLiveData<String> = MutableLiveData("DESC")
    val itemMap = LinkedHashMap<Any?, Any>()
    val currentPage: MutableLiveData<Int> = MutableLiveData(1)
    val inventoryMap = HashMap<String, Int>()

    /**
     * Fetches the given products in one request by entity id, limited to status 1 and to a store
     * id derived from storeCode.
     */
    fun loadProductsByIds(storeCode: String, items: List<ProductBean>, ok: (ProductsListBean?) -> Unit, error: (String) -> Unit) {
        val sb = StringBuilder()
        for (product in items) {
            product.id?.let {
                sb.append(it).append(",")
            }
        }
        // Ids are joined with commas and the trailing comma dropped, so ids 5 and 9 give "5,9".
        // Items with a null id are skipped; if none has an id, an empty value is sent with the
        // "in" condition.
        val ids = if (sb.isEmpty()) "" else sb.substring(0, sb.length - 1)
        Log.d("getProductsBySearchCriteria", ids)
        val params = LinkedHashMap<String, Any>().apply {
            put("searchCriteria[filterGroups][0][filters][0][field]", "entity_id")
            put("searchCriteria[filterGroups][0][filters][0][value]", ids)
            put("searchCriteria[filterGroups][0][filters][0][conditionType]", "in")
            put("searchCriteria[filterGroups][1][filters][1][field]", "status")
            put("searchCriteria[filterGroups][1][filters][1][value]", 1)
            put("searchCriteria[filterGroups][2][filters][2][field]", "store_id")
            // "default" maps to store_id 1 and any other store code to 4.
            put("searchCriteria[filterGroups][2][filters][2][value]", (if (storeCode == "default") 1 else 4))
        }
        val apiService = ApiClientFactory.createRetrofit(url = "all/V1/products", useFixedToken = true, useJsonConverter = true).create(
            ShopApiService::class.java
        )
        // The untyped result is cast here; a non-null result of another type would throw
        // ClassCastException.
        val fetchResultDelegate = fun(result: Any) {
            ok(result as ProductsListBean?)
        }
        val errorCallback = fun(msg: String) {
            error(msg)
        }
        launchRequest(
            block = { apiService.getProducts(storeCode, params) },
            ok = fetchResultDelegate,
            error = errorCallback,
            showLoading = cartCount.value == 1
        )
    }

    /**
     * Choosing 1 again does nothing, and choosing any other index again flips the direction. For
     * example, with index 2 and DESC, selecting 2 gives ASC. Choosing a new index keeps the
     * current sortOrder.
     */
    fun selectSort(index: Int) {
        if (index == 1 && sortIndex.value == index) {
            return
        }
        if (index != 1 && sortIndex.value == index) {
            sortOrder.value = if (sortOrder.value == "DESC") "ASC" else "DESC"
        } else {
            sortIndex.value = index
        }
    }

    fun toggleFilterVisible() {
        // A null value counts as false, so the first toggle then shows the filter.
        filterVisible.value = !(filterVisible.value ?: false)
    }

    /**
     * page is one-based: page 3 sends currentPage 2 with a page size of 20. With categoryFilter
     * -1, only these paging parameters are sent.
     */
    fun loadProductPage(storeCode: String, page: Int, categoryFilter: Int, ok: (ProductsListBean?) -> Unit, error: (String) -> Unit) {
        val queryParams = mutableMapOf<String, Any>(
            "searchCriteria[pageSize]" to 20,
            "searchCriteria[currentPage]" to page - 1
        )
        if (categoryFilter != -1) {
            queryParams["searchCriteria[requestName]"] = "catalog_view_container"
            queryParams["searchCriteria[filterGroups][0][filters][0][field]"] = "category_ids"
            queryParams["searchCriteria[filterGroups][0][filters][0][value]"] = categoryFilter
            // Only the price sort uses sortOrder, falling back to DESC if it is null; every other
            // sort goes ascending.
            queryParams["searchCriteria[sortOrders][0][direction]"] = if (sortIndex.value == 2) sortOrder.value ?: "DESC" else "ASC"
            // The price sort (sortIndex 2) sends "price", else the category's, e.g. 12 gives "position_category_12".
            queryParams["searchCriteria[sortOrders][0][field]"] = if (sortIndex.value == 2) "price" else "position_category_$categoryFilter"
        }
        val apiService = ApiClientFactory.createRetrofit(url = "all/V1/products", useFixedToken = true, useJsonConverter = true).create(
            ShopApiService::class.java
        )
        val productsHandler = fun(result: Any) {
            ok(result as ProductsListBean?)
        }
        val productsErrorHandler = fun(msg: String) {
            error(msg)
        }
        // Unlike loadProductsByIds, this call always asks for the loading indicator.
        launchRequest(
            block = { apiService.getProducts(storeCode, queryParams) },
            ok = productsHandler,
            error = productsErrorHandler,
            showLoading = true
        )
    }
}
