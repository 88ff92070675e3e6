/*
 * Forwards a nullable ProductsListBean unchanged to a plain lambda; loadProductsByIds uses it as
 * its success callback.
 */
package tw.com.rensatix.petpark.ui.home.viewmodel

import tw.com.rensatix.petpark.data.ProductsListBean

class ProductsListOkForwarder(
    private val ok: (ProductsListBean?) -> Unit
) : Function1<ProductsListBean?, Unit> {
    override fun invoke(p1: ProductsListBean?) {
        ok.invoke(p1)
    }
}
