/*
 * Function object forwarding a possibly null ProductsListBean unchanged to the wrapped
 * ProductsLoadedCallback; nulls pass through.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.ui.shopping.ProductsLoadedCallback

class ProductsOkHandler(
    private val ok: ProductsLoadedCallback
) : (ProductsListBean?) -> Unit {
    override fun invoke(data: ProductsListBean?) {
        ok(data)
    }
}
