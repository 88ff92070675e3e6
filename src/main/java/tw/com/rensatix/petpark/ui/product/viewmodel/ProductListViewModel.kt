/*
 * Holds the product-list screen's state and runs its requests. The sort state in sortType and
 * sortOrder and the filter choices in selectedAttributeMap feed the query that loadProducts
 * builds. The aggregation kept from a list response, which AggregationsSuccessHandler stores,
 * feeds loadProductAttributeOptions, and that method refills productAttributeList for the filter
 * dialog. Other methods fetch products by id, running point promotions, a store's open state and
 * store stock. Each one reports through the ok and error callbacks it is given, via the base
 * class's launchRequest, executeQuery, loadStoreInfo or checkProductsInventory.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network3.ApiClientFactory
import app.network3.ShopApiService
import com.kongzue.dialogx.dialogs.CustomDialog
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.base.ShopBaseViewModel
import tw.com.rensatix.petpark.data.Aggregation
import tw.com.rensatix.petpark.data.ProductAttributeBean
import tw.com.rensatix.petpark.data.ProductAttributeOption
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.ui.product.ProductListFilterRefresh
import androidx.core.content.ContextCompat
import app.graphql2.FindPointPromotionQuery
import app.query3.FindFilter
import app.query3.NormConditionOperator
import app.query3.NormFieldValueType
import app.query3.QueryNormCondition
import com.apollographql.apollo3.api.Optional
import tw.com.rensatix.petpark.ui.product.PointPromotionListUpdate

/**
 * 商品列表 ViewModel
 *
 * 負責處理商品列表頁面的資料邏輯
 */
class ProductListViewModel : ShopBaseViewModel() {

    /**
     * 商品屬性列表（由 API 取得，並組合 count 資訊）
     */
    val productAttributeList = ArrayList<ProductAttributeBean>()

    /**
     * 已選取的商品屬性選項
     */
    val selectedAttributeMap = LinkedHashMap<String, Any?>()

    /**
     * 商品列表資料請求的後端 aggregations 聚合統計（可能為 null）
     */
    var aggregation: Aggregation? = null

    /**
     * Sort key: 1 sorts by category position and 0 by price. setSortType changes it and
     * loadProducts reads it.
     */
    val sortType = MutableLiveData(1)
    /**
     * Used only when sortType is 0. setSortType flips it when the same non-1 type is chosen again,
     * and it is not reset when the type changes.
     */
    val sortOrder = MutableLiveData("DESC")

    /** The product page last requested (1-based). */
    val page = MutableLiveData(1)

    /** Fast-buy stock by SKU, filled by ProductListInventoryPutter. */
    val inventory = HashMap<String, Int>()

    val productsData = MutableLiveData<Any>()

    init {
        // 建立後未保留引用的 LiveData
        MutableLiveData<Any>()
    }

    val error = MutableLiveData<String>()

    val extraData = MutableLiveData<Any>()

    /** The fast-buy store of the list (store bar); its store_num scopes the store's products. */
    val store = MutableLiveData<tw.com.rensatix.petpark.data.NearStore?>()

    /** Whether an attribute filter is applied (the filter icon's state). */
    val useOptionFilter = MutableLiveData(false)

    /** Points-promotion header image URL and description (RedeemProductsMapperLambda sets them). */
    val statusLiveData = MutableLiveData<String>()
    val messageLiveData = MutableLiveData<String>()

    /**
     * 從後端拉取可用於篩選的「商品屬性選項（Attribute Options）」並回傳可用結果與錯誤訊息
     *
     * #### 作用（Details）
     * - 解析傳入的 Aggregation 的 bucket，取得 attribute_code 與各選項的數量。
     * - 以 attribute_code 組合查詢條件呼叫遠端 API。
     * - 只保留 bucket 中出現的選項並寫入數量，組合成 List<ProductAttributeBean>。
     * - 若呼叫成功 → 透過 [ok] 回傳屬性列表；失敗 → 透過 [error] 回傳錯誤訊息。
     *
     * #### 輸入（Parameters）
     * @param aggregation 後端 aggregations
     * @param ok 成功回傳屬性列表
     * @param error 失敗錯誤訊息回傳
     */
    fun loadProductAttributeOptions(
        aggregation: Aggregation,
        ok: (List<ProductAttributeBean>) -> Unit,
        error: (String) -> Unit
    ) {
        // One pass over the buckets builds three things: the query map, a comma-joined attribute
        // code list, and the option counts for each code.
        val query = HashMap<String, Any>()
        val attributeCodesString = StringBuilder()
        val attributeOptionKeyMap = HashMap<String, MutableMap<String, Int?>>()
        aggregation.buckets.forEachIndexed { index, bucket ->
            bucket?.let { bucket1 ->
                if (!bucket1.name.isNullOrEmpty()) {
                    if (bucket1.name?.endsWith("_bucket") == true) {
                        // A name ending in "_bucket" loses those 7 characters, so "color_bucket"
                        // becomes code "color". Names without the suffix are sent whole but
                        // collect no counts.
                        val attributeCode = bucket1.name!!.substring(
                            0, bucket1.name!!.length - 7
                        )
                        attributeCodesString.append(bucket1.name!!.substring(
                            0, bucket1.name!!.length - 7)).append(",")
                        if (!bucket1.values.isNullOrEmpty()) {
                            if (attributeOptionKeyMap[attributeCode] == null) {
                                attributeOptionKeyMap[attributeCode] = mutableMapOf()
                            }
                            bucket1.values!!.forEach { option ->
                                if (!option.metrics.isNullOrEmpty() && option.metrics != null && option.metrics!!.size == 2) {
                                    // Only options with exactly two metrics are counted, and the
                                    // second metric is stored as the count. A null option value is
                                    // keyed as an empty string.
                                    attributeOptionKeyMap[attributeCode]!![option.value ?: ""] =
                                        option.metrics!![1]
                                }
                            }
                        }
                    } else {
                        attributeCodesString.append(bucket1.name!!).append(
                            ","
                        )
                    }
                }
            }
        }
        query["searchCriteria[filterGroups][0][filters][0][field]"] = "attribute_code"
        // The trailing comma is dropped, so "color,size," becomes "color,size". With no named
        // buckets the value is an empty string.
        query["searchCriteria[filterGroups][0][filters][0][value]"] =
            if (attributeCodesString.isEmpty()) "" else attributeCodesString.substring(
                0, attributeCodesString.length - 1)
        query["searchCriteria[filterGroups][0][filters][0][conditionType]"] = "in"
        val api = ApiClientFactory.createRetrofit(url = "all/V1/products", useFixedToken = true, useJsonConverter = false)
            .create(ShopApiService::class.java)
        launchRequest(
            block = {
                api.getProductAttributes(
                    storeCode = "default", queryData = query
                )
            }, ok = {
                productAttributeList.clear()
                if (!it?.items.isNullOrEmpty()) {
                    // productAttributeList is cleared before refilling, so it holds only the
                    // latest response. Attributes with no options are skipped.
                    it?.items?.forEach { bean ->
                        if (!bean.options.isNullOrEmpty()) {
                            val enableAbleList = mutableListOf<ProductAttributeOption>()
                            bean.options.forEach { option ->
                                if (!option.value.isNullOrEmpty() && !option.label.isNullOrEmpty()) {
                                    // An option is kept only if it has a value and a label and its
                                    // value appeared in that attribute's bucket. Its count comes
                                    // from the bucket and may be null.
                                    if (attributeOptionKeyMap[bean.attribute_code] != null && attributeOptionKeyMap[bean.attribute_code]!!.containsKey(
                                            option.value
                                        )
                                    ) {
                                        option.count = attributeOptionKeyMap[bean.attribute_code]!![option.value ?: ""]
                                        enableAbleList.add(option)
                                    }
                                }
                            }
                            if (enableAbleList.isNotEmpty()) {
                                // The bean's options are replaced by the filtered list. Attributes
                                // left with no matching options are not added at all.
                                bean.options = enableAbleList
                                productAttributeList.add(bean)
                            }
                        }
                    }
                }
                ok.invoke(productAttributeList)
            }, error = error, showLoading = false
        )
    }

    /**
     * 設定商品排序類型，或切換升冪 / 降冪。
     * #### 方法格式 Process
     * 1. 點選不同的排序類型時更新排序類型；再次點選相同類型（類型 1 除外）時，於 DESC（由高到低）與 ASC（由低到高）之間切換。
     */
    fun setSortType(type: Int) {
        // Choosing type 1 again does nothing. For example, with sortType 0 and DESC,
        // setSortType(0) flips to ASC without touching sortType, while setSortType(1) then
        // switches the type and keeps ASC.
        if (type == 1 && sortType.value != null && sortType.value!! == type) return
        if (type != 1 && sortType.value != null && sortType.value!! == type) {
            sortOrder.value = if (sortOrder.value == "DESC") "ASC" else "DESC"
            return
        }
        sortType.value = type
    }

    /** 顯示篩選條件彈窗 */
    fun showProductFilterDialog(ctx: Context, ok: () -> Unit) {
        // The callback is cast to ProductListFilterRefresh and handed to the dialog binder
        // together with this ViewModel. The dialog opens at the bottom over a black30 mask.
        CustomDialog.show(
            ProductOptionsDialogBinder(this, ok as ProductListFilterRefresh)
        ).setAlign(CustomDialog.ALIGN.BOTTOM).setMaskColor(
            ContextCompat.getColor(ctx, R.color.black30)
        )
    }

    /**
     * 根據商品 ID 取得商品詳細資料。
     * #### 方法格式 Process
     * 1. 將商品列表中非 null 的 `id` 轉換為逗號分隔字串（例如 `1001,1002`）。
     * 2. 呼叫 API `"all/V1/products"`，以 `entity_id` in 前述字串作為查詢條件。
     * 3. 成功時將回傳結果交給 [ok]，失敗時將錯誤訊息交給 [error]。
     *
     * #### 參數 Parameters
     * - storeCode: 商店代碼
     * - items: 商品列表，每一筆 [ProductBean] 取其 `id`
     * - ok: 成功回呼，回傳 [ProductsListBean]（可能為 null）
     * - error: 錯誤回呼，回傳錯誤訊息字串
     */

    fun loadProductsByIds(
        storeCode: String,
        items: List<ProductBean>,
        ok: (ProductsListBean?) -> Unit,
        error: (String) -> Unit,
    ) {
        val query = mutableMapOf<String, Any>()
        // 把商品 id 組成逗號分隔字串
        val skus: String = items.run {
            val sb = StringBuilder()
            forEach {
                if (it.id != null) {
                    sb.append(it.id).append(",")
                }
            }
            // Items with a null id are skipped and the trailing comma is trimmed. Ids 1001 and
            // 1002 give "1001,1002", and an empty or all-null list sends an empty value.
            if (sb.isEmpty()) "" else sb.substring(0, sb.length - 1)
        }

        query["searchCriteria[filterGroups][0][filters][0][field]"] = "entity_id"
        query["searchCriteria[filterGroups][0][filters][0][value]"] = skus
        query["searchCriteria[filterGroups][0][filters][0][conditionType]"] = "in"

        val api = ApiClientFactory.createRetrofit(url = "all/V1/products", useFixedToken = true, useJsonConverter = true)
            .create(ShopApiService::class.java)

        // The loading indicator shows only when cartCount is exactly 1. Both callbacks are
        // forwarded unchanged.
        launchRequest(
            block = {
                api.getProducts(
                    storeCode = storeCode,
                    queryData = query,
                )
            }, ok = {
                ok.invoke(it)
            }, error = {
                error.invoke(it)
            }, showLoading = cartCount.value == 1
        )
    }

    /**
     * 載入分類商品（每頁 20 筆）：依分類、已選屬性（selectedAttributeMap）與排序
     * （sortType 1 人氣 = 分類排序，0 價格 = sortOrder 方向）。
     */
    fun loadProducts(
        storeCode: String,
        category: tw.com.rensatix.petpark.data.CategoryBean?,
        page: Int,
        ok: (ProductsListBean?) -> Unit,
        error: (String) -> Unit,
    ) {
        val categoryId = category?.id
        // The API page is zero-based, so the 1-based page argument is reduced by one: page 1 sends
        // currentPage 0.
        val query = mutableMapOf<String, Any>(
            "searchCriteria[pageSize]" to 20,
            "searchCriteria[currentPage]" to page - 1,
            "searchCriteria[requestName]" to "catalog_view_container",
        )
        query["searchCriteria[filterGroups][0][filters][0][field]"] = "category_ids"
        // Filter group 0 always holds the category. A null category sends an empty value.
        query["searchCriteria[filterGroups][0][filters][0][value]"] = categoryId ?: ""
        // 已選屬性從第 1 組開始
        val index = kotlin.jvm.internal.Ref.IntRef().apply { element = 1 }
        // Only entries whose value is a ProductAttributeOption are added to the query. Null or
        // other values in the map are ignored.
        selectedAttributeMap.forEach { (code, option) ->
            if (option is ProductAttributeOption) FilterParamsPutLambda(query, index)(code, option)
        }
        // Price sorting follows sortOrder and falls back to ASC when it is unset. Any other
        // sortType sorts ascending by the category's position field.
        if (sortType.value == 0) {
            query["searchCriteria[sortOrders][0][field]"] = "price"
            query["searchCriteria[sortOrders][0][direction]"] = sortOrder.value ?: "ASC"
        } else {
            query["searchCriteria[sortOrders][0][field]"] = "position_category_$categoryId"
            query["searchCriteria[sortOrders][0][direction]"] = "ASC"
        }
        val api = ApiClientFactory.createRetrofit(url = "all/V1/products", useFixedToken = true, useJsonConverter = true)
            .create(ShopApiService::class.java)
        // The response is cast to ProductsListBean? and passed to a ProductsListBeanCallback that
        // wraps ok.
        launchRequest(
            block = { StoreProductsSuspendLambda(api, storeCode, query).invokeSuspend() },
            ok = { ProductsListBeanCallback(ok)(it as ProductsListBean?) },
            error = error,
            showLoading = false
        )
    }

    /**
     * The point promotions running at time (an ISO-8601 UTC string): startAt before it and endAt
     * after it. ok gets their redeem items and the first item's "start~end" range.
     */
    fun fetchRedeemProducts(time: String, ok: PointPromotionListUpdate, error: (String) -> Unit) {
        val filters = listOf(
            FindFilter(
                bodyConditions = Optional.Present(
                    listOf(
                        QueryNormCondition("startAt", NormFieldValueType.DATE, date = Optional.Present(time), operator = NormConditionOperator.lt),
                        QueryNormCondition("endAt", NormFieldValueType.DATE, date = Optional.Present(time), operator = NormConditionOperator.gt),
                    )
                )
            )
        )
        // The result goes through RedeemProductsMapperLambda, which receives both ok and this
        // ViewModel.
        executeQuery(
            FindPointPromotionQuery(100, Optional.Present(filters)),
            { RedeemProductsMapperLambda(ok, this).invoke(it) },
            error,
            true,
            true, // the last flag sends the query to the POS (ZT) GraphQL server
        )
    }

    /** The category id and channel (true = online) the list was opened from, for tracking. */
    var amplitudeSource: Pair<String, Boolean>? = null

    /**
     * Each call replaces the previously stored source.
     */
    fun processAmplitudeSource(categoryId: String, isOnline: Boolean) {
        amplitudeSource = categoryId to isOnline
    }

    /**
     * The store bar's open state: loads the store by number and hands it to apiFinish while it is
     * open by today's opening hours (from one minute after opening until closing), else to apiClose.
     */
    fun setFastBuyStoreOpenStatus(
        storeNum: String,
        apiFinish: (tw.com.rensatix.petpark.data.StoreBean) -> Unit,
        apiClose: (tw.com.rensatix.petpark.data.StoreBean) -> Unit,
    ) {
        loadStoreInfo(storeNum, { list ->
            val store = (list as? List<*>)?.firstOrNull() as? tw.com.rensatix.petpark.data.StoreBean ?: return@loadStoreInfo
            // Today's weekday as a lowercase English name, such as "monday", which is compared
            // with each open_hours day.
            val day = java.text.SimpleDateFormat("EEEE", java.util.Locale.ENGLISH).format(java.util.Date()).lowercase()
            // Seconds since midnight at minute resolution, so 14:05 gives 50700.
            val now = java.util.Calendar.getInstance().let { it[java.util.Calendar.HOUR_OF_DAY] * 3600 + it[java.util.Calendar.MINUTE] * 60 }
            val open = store.open_hours?.any {
                val o = it.open_time?.split(":")
                val c = it.close_time?.split(":")
                // An "HH:mm" string becomes seconds, so "09:30" gives 34200. Missing or
                // non-numeric parts count as 0.
                val timeOpen = (o?.getOrNull(0)?.toIntOrNull() ?: 0) * 3600 + (o?.getOrNull(1)?.toIntOrNull() ?: 0) * 60
                val timeClose = (c?.getOrNull(0)?.toIntOrNull() ?: 0) * 3600 + (c?.getOrNull(1)?.toIntOrNull() ?: 0) * 60
                // Because now is a whole minute, timeOpen + 1 <= now means strictly after opening.
                // With open 09:00 (32400) the store is closed at 09:00 and open from 09:01
                // (32460), and at the close time it counts as closed. A close time earlier than
                // the open time never matches.
                it.day == day && timeOpen + 1 <= now && now < timeClose
            } == true
            // A null open_hours, or no entry matching today and the current time, counts as
            // closed.
            if (open) apiFinish(store) else apiClose(store)
        }, {})
    }

    /** The store's stock of a page of products (fastInventory on each), then ok with the same products. */
    fun loadStoreProducts(
        storeNum: String,
        products: List<ProductBean?>,
        ok: (List<ProductBean>) -> Unit,
        error: (String) -> Unit,
    ) {
        // The two values that checkProductsInventory passes back are ignored. ok receives the
        // input products with nulls removed.
        checkProductsInventory(storeNum, products, { _, _ -> ok(products.filterNotNull()) }, error)
    }
}
