/*
 * Function object forwarding a possibly null ProductsListBean unchanged to the wrapped ok lambda.
 */
package tw.com.rensatix.petpark.ui.shopping.viewmodel

import tw.com.rensatix.petpark.data.ProductsListBean

class ProductsCallback(private val ok: (ProductsListBean?) -> Unit) : (ProductsListBean?) -> Unit {
    override fun invoke(p1: ProductsListBean?) {
        ok(p1)
    }
}
