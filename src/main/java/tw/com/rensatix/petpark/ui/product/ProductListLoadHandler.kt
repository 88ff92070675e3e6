/*
 * Handles one page of product list results. Page 1 sets the header, the empty state and the
 * attribute filters, and later pages skip all of that. Either way, items go through
 * loadProductsByIds, whose ok and error handlers finish the display.
 */
package tw.com.rensatix.petpark.ui.product

import utils.hidden
import tw.com.rensatix.petpark.R
import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.utils.formatInteger
import app.util3.CommonUtils.Companion.viewGone
import app.util3.CommonUtils.Companion.viewVisible

class ProductListLoadHandler(
    private val fragment: ProductListFragment,
    private val page: Int,
    private val storeCode: String
) : Function1<ProductsListBean?, Unit> {
    override fun invoke(bean: ProductsListBean?) {
        // A null bean is treated as an empty page with a total of 0.
        val productList = bean?.items ?: mutableListOf()
        val totalCount = bean?.total_count ?: 0
        // The page is recorded before any branch, so it updates even for an empty page.
        fragment.viewModel.page.value = page
        if (page == 1) {
            // The count text is filled in even when it is hidden just after for an empty result.
            fragment.binding.countOfProductsTv.text = String.format(
                fragment.resources.getString(R.string.search_search_result_count),
                totalCount.formatInteger()
            )
            fragment.binding.shimmerView.hidden()
            fragment.binding.dataLl.viewVisible()
            fragment.binding.filterIv.viewVisible()
            if (productList.isEmpty()) {
                // An empty first page clears the filter attributes and the aggregation, so options
                // from an earlier result do not remain.
                fragment.viewModel.productAttributeList.clear()
                fragment.viewModel.aggregation = null
                fragment.binding.countOfProductsTv.viewGone()
                fragment.adapter.setEmptyView(R.layout.layout_empty_search_data)
            } else {
                fragment.binding.countOfProductsTv.viewVisible()
                bean?.aggregations?.let { aggregation ->
                    val buckets = aggregation.buckets
                    // Options load only when the bucket list is non-null and non-empty, and their
                    // success callback does nothing.
                    if (buckets?.isNotEmpty() == true) {
                        fragment.viewModel.loadProductAttributeOptions(
                            aggregation,
                            { },
                            ProductListErrorLambda2(fragment)
                        )
                    }
                }
                fragment.viewModel.loadProductsByIds(
                    storeCode = storeCode,
                    items = productList,
                    ok = ProductsListHandler(fragment, bean, totalCount),
                    error = ProductListMessageShower(fragment)
                )
            }
        } else {
            // Later pages use different ok and error handlers from page 1 and skip the empty
            // check, so an empty page still calls loadProductsByIds.
            fragment.viewModel.loadProductsByIds(
                storeCode = storeCode,
                items = productList,
                ok = ProductListLoadLambda(fragment, bean, totalCount),
                error = ProductListMessageHandler(fragment)
            )
        }
    }
}
