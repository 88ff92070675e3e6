/*
 * Wraps a product-list success callback. It first stores the response's aggregations on the
 * ViewModel, or null when the response is null, then forwards the same response unchanged.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.ui.product.ProductListLoadHandler

class AggregationsSuccessHandler(viewModel: ProductListViewModel, block: ProductListLoadHandler) : (ProductsListBean?) -> Unit {
    private val viewModel = viewModel
    private val ok = block

    override fun invoke(p1: ProductsListBean?) {
        viewModel.aggregation = p1?.aggregations
        ok.invoke(p1)
    }
}
