/*
 * Function object forwarding a possibly null product list result, as received, to the wrapped
 * ProductPageHandler.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.ui.shopping.ProductPageHandler

class ProductsListHandler(
    private val viewModel: ProductViewModel,
    private val ok: ProductPageHandler
) : (ProductsListBean?) -> Unit {

    override fun invoke(data: ProductsListBean?) {
        data?.aggregations
        ok(data)
    }
}
