/*
 * Handles one page of search results. It always updates the result count text. On page 1 it also
 * reveals the result screen before asking the view model to load the products by id. An empty
 * first page instead switches to the no-result view, clears the view model's filter selections and
 * aggregation, and returns without loading. Any other page skips all layout work and loads
 * directly, using SearchResultsAction and SearchKeywordForwarder as callbacks instead of the
 * first-page ones.
 */
package tw.com.rensatix.petpark.ui.product

import app.util3.CommonUtils
import binding.TextBindingAdapter
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.utils.FormatUtils
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

/**
 * 商品搜尋結果回調，更新搜尋結果數量與畫面，並載入商品資料。
 */
class SearchResultLambda(
    private val fragment: SearchProductFragment,
    private val page: Int,
    private val storeCode: String
) : Function1<ProductsListBean?, Unit> {

    override fun invoke(productsListBean: ProductsListBean?) {
        val textView = fragment.binding.countOfProductsTv
        val string = fragment.resources.getString(R.string.search_search_result_count)
        // A null response shows a count of 0. The total is formatted by FormatUtils before it
        // fills the string resource's placeholder.
        textView.text = String.format(string, FormatUtils.formatInteger(productsListBean?.total_count ?: 0))
        // A null response or null items list becomes an empty list, so the steps below never see
        // null.
        val items: List<ProductBean> = productsListBean?.items ?: ArrayList()
        // Only the first page hides the shimmer and shows the filter bar, data area and filter
        // icon.
        if (page == 1) {
            val shimmerView = fragment.binding.shimmerView
            TextBindingAdapter.hideShimmer(shimmerView)
            val filterOptionFl = fragment.binding.filterOptionFl
            filterOptionFl.viewVisible()
            val dataLl = fragment.binding.dataLl
            dataLl.viewVisible()
            val filterIv = fragment.binding.filterIv
            filterIv.viewVisible()
            if (items.isEmpty()) {
                fragment.binding.filterIv.setImageResource(R.drawable.ic_filter)
                // On an empty first page, the filter icon is reset and the selected filters and
                // stored aggregation are cleared, so no filter state from an earlier search is
                // kept.
                fragment.viewModel.selectedFilterItems.clear()
                fragment.viewModel.selectedFilterMap.clear()
                fragment.viewModel.aggregation = null
                val searchDataResultFl = fragment.binding.searchDataResultFl
                searchDataResultFl.viewGone()
                val searchKeyWordDataLl = fragment.binding.searchKeyWordDataLl
                searchKeyWordDataLl.viewVisible()
                val countOfProductsTv = fragment.binding.countOfProductsTv
                countOfProductsTv.viewGone()
                val noSearchResultLl = fragment.binding.noSearchResultLl
                noSearchResultLl.viewVisible()
                return
            }
            // A non-empty first page hides the no-result view and shows the count again, undoing
            // the empty-result layout.
            val noSearchResultLl2 = fragment.binding.noSearchResultLl
            noSearchResultLl2.viewGone()
            val countOfProductsTv2 = fragment.binding.countOfProductsTv
            countOfProductsTv2.viewVisible()
            val aggregations = productsListBean?.aggregations
            // The stored aggregation is replaced only when the response has non-empty buckets.
            // Otherwise the previous one stays.
            if (aggregations != null && !aggregations.buckets.isNullOrEmpty()) {
                fragment.viewModel.aggregation = aggregations
            }
            val viewModel = fragment.viewModel
            val str = storeCode
            // SearchResultHandler receives the raw response and the page number. Load errors go to
            // SearchProductMessageShower2.
            viewModel.loadProductsByIds(str, items, SearchResultHandler(fragment, productsListBean, page), SearchProductMessageShower2(fragment))
            return
        }
        // Every page other than 1, including 0 or negative values, takes this path and requests
        // loading even when items is empty.
        fragment.viewModel.loadProductsByIds(storeCode, items, SearchResultsAction(fragment, productsListBean, page), SearchKeywordForwarder(fragment))
    }
}
