package tw.com.rensatix.petpark.ui.product.viewmodel

import tw.com.rensatix.petpark.data.ProductsListBean

/**
 * Passes the loaded products list on to [ok].
 */
internal class ProductsListBeanCallback(
    private val ok: (ProductsListBean?) -> Unit,
) : (ProductsListBean?) -> Unit {
    /**
     * A null bean is passed on unchanged, so ok must accept null.
     */
    override fun invoke(bean: ProductsListBean?) {
        ok(bean)
    }
}
