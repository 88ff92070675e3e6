/*
 * Wraps a lambda as a function object that passes each product list unchanged to ok.
 */
package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.ProductsListBean

class ProductsListCallback(private val ok: (ProductsListBean)->Unit) : (ProductsListBean) -> Unit {
    override fun invoke(p1: ProductsListBean) {
        ok(p1)
    }
}
