/*
 * Wraps a ProductsPageLoadedHandler as a Function1 so searchProducts can give it to launchRequest;
 * the page result, even null, is forwarded unchanged.
 */
package tw.com.rensatix.petpark.ui.home.viewmodel

import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.ui.home.ProductsPageLoadedHandler

class ProductsListOkCallback(
    private val ok: ProductsPageLoadedHandler
) : Function1<ProductsListBean?, Unit> {
    override fun invoke(p1: ProductsListBean?) {
        ok.invoke(p1)
    }
}
