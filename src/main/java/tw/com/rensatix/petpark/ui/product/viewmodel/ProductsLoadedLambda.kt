/*
 * Keeps a search response's aggregations on the view model, then forwards the response to the
 * success callback.
 */
package tw.com.rensatix.petpark.ui.product.viewmodel

import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.ui.product.SearchResultLambda

class ProductsLoadedLambda(
    private val viewModel: ProductSearchViewModel,
    private val ok: SearchResultLambda
) : (ProductsListBean?) -> Unit {
    override fun invoke(
        result: ProductsListBean?
    ) {
        // This is set first, so the callback reads current aggregations; a null result clears
        // them.
        viewModel.aggregation = result?.aggregations
        ok.invoke(result)
    }
}
