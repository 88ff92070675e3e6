/*
 * Supplies the home screen's product data: point promotions through a GraphQL query, the point
 * ratio through the base apiService, and product lists through Retrofit services built per call.
 * Each method hands its request to the base class's executeQuery or launchRequest and routes the
 * result through a small Function1 wrapper to the caller's ok or error callback. searchProducts
 * pages through a category, and loadProductsByIds fetches chosen products by id.
 */
package tw.com.rensatix.petpark.ui.home.viewmodel

import androidx.lifecycle.MutableLiveData

import app.network3.ApiClientFactory
import app.network3.ShopApiService

import app.graphql2.FindPointPromotionQuery
import app.graphql2.FindPointpromotionData
import com.apollographql.apollo3.api.Optional
import tw.com.rensatix.petpark.base.BaseViewModel
import tw.com.rensatix.petpark.data.PointRatio
import tw.com.rensatix.petpark.base.PointRatioLambda
import tw.com.rensatix.petpark.ui.home.HomeRedeemListHandler
import tw.com.rensatix.petpark.data.MyProfile
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.ui.home.HomeNoticeMessageHandler
import tw.com.rensatix.petpark.ui.home.ProductsPageLoadedHandler

class ProductViewModel : BaseViewModel() {

    val liveData = MutableLiveData<MyProfile?>()

    /** Products already shown per bottom tab title. */
    val cache = mutableMapOf<Any, Any>()

    /**
     * The point promotions' first items (RedeemListConverter keeps three per promotion) go to ok.
     */
    fun loadPointPromotions(ok: HomeRedeemListHandler, error: (String) -> Unit) {
        // The result arrives untyped and is cast to FindPointpromotionData before
        // RedeemListConverter flattens it.
        executeQuery(
            FindPointPromotionQuery(100, Optional.Present(null)),
            { RedeemListConverter(ok).invoke(it as FindPointpromotionData) },
            error,
            false,
            true,
        )
    }

    /**
     * The point-to-money ratio (cached in AppState.pointRatio) goes to ok.
     */
    fun fetchEquivalent(ok: (PointRatio) -> Unit, error: (String) -> Unit, showLoading: Boolean) {
        // PointRatioLambda receives the response cast to a nullable PointRatio.
        launchRequest(
            { apiService.getPointRatio() },
            { PointRatioLambda(ok).invoke(it as PointRatio?) },
            error,
            showLoading,
        )
    }

    /**
     * Loads one page of 20 products; pageIndex is one-based and a categoryId of -1 means no
     * category filter.
     */
    fun searchProducts(
        categoryId: Int,
        pageIndex: Int,
        ok: ProductsPageLoadedHandler,
        error: HomeNoticeMessageHandler
    ) {
        val options = mutableMapOf<String, Any>()
        options["searchCriteria[pageSize]"] = 20
        // Converted to zero-based: pageIndex 1 sends currentPage 0.
        options["searchCriteria[currentPage]"] = pageIndex - 1
        // With a real category the search is limited to category_ids equal to it and sorted
        // ascending by that category's position field, e.g. categoryId 7 sorts by
        // position_category_7.
        if (categoryId != -1) {
            options["searchCriteria[requestName]"] = "catalog_view_container"
            options["searchCriteria[filterGroups][0][filters][0][field]"] = "category_ids"
            options["searchCriteria[filterGroups][0][filters][0][value]"] = categoryId
            options["searchCriteria[sortOrders][0][direction]"] = "ASC"
            options["searchCriteria[sortOrders][0][field]"] = "position_category_$categoryId"
        }

        // Built anew on every call from the search path.
        val shopApiService = ApiClientFactory.createRetrofit(
            "{store_code}/V1/search", true, true
        ).create(ShopApiService::class.java)

        this.launchRequest(
            {
                SuspendPostDefault(shopApiService, options) as ProductsListBean?
            },
            ok = ProductsListOkCallback(ok),
            error = ErrorForwarder(error),
        )
    }

    /**
     * Fetches the listed products by entity_id in one request, also filtering on status 1 and
     * store_id 1.
     */
    fun loadProductsByIds(
        items: MutableList<ProductBean>,
        ok: (ProductsListBean?) -> Unit,
        error: (String) -> Unit
    ) {
        val localOk: Function1<ProductsListBean?, Unit> = ProductsListOkForwarder(ok)
        val localError: Function1<String, Unit> = StringErrorForwarder(error)
        // Items with a null id are skipped; e.g. ids 12, null, 34 build "12,34," which then
        // becomes "12,34".
        val ids = StringBuilder()
        val iterator = items.iterator()
        while (iterator.hasNext()) {
            val p = iterator.next()
            if (p.id != null) {
                ids.append(p.id).append(",")
            }
        }

        // 移除最后一个逗号
        var idsStr = ""
        // The guard keeps substring from running on an empty builder, where length - 1 would be
        // -1.
        if (ids.isNotEmpty()) {
            idsStr = ids.substring(0, ids.length - 1)
        }

        val option3 = mutableMapOf<String, Any?>()
        option3["searchCriteria[filterGroups][0][filters][0][field]"] = "entity_id"
        // The ids go as one comma-joined string, matched with conditionType in.
        option3["searchCriteria[filterGroups][0][filters][0][value]"] = idsStr
        option3["searchCriteria[filterGroups][0][filters][0][conditionType]"] = "in"

        option3["searchCriteria[filterGroups][1][filters][1][field]"] = "status"
        option3["searchCriteria[filterGroups][1][filters][1][value]"] = 1

        option3["searchCriteria[filterGroups][2][filters][2][field]"] = "store_id"
        option3["searchCriteria[filterGroups][2][filters][2][value]"] = 1

        val shopApiService = ApiClientFactory.createRetrofit(
            "all/V1/products", true, true
        ).create(ShopApiService::class.java)

        // SuspendSearchDefault takes nullable map values, which this Any? map needs.
        this.launchRequest(
            {
                SuspendSearchDefault(shopApiService, option3) as ProductsListBean?
            },
            ok = localOk,
            error = localError,
        )
    }
}
