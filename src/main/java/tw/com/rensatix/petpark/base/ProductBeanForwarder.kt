package tw.com.rensatix.petpark.base

import tw.com.rensatix.petpark.data.ProductBean

/**
 * ProductBeanForwarder — forwards the ProductBean result to the ok callback.
 */
class ProductBeanForwarder(private val ok: (ProductBean?) -> Unit) : (ProductBean?) -> Unit {
    override fun invoke(product: ProductBean?) {
        // A null product is forwarded as null, so ok must accept null.
        ok(product)
    }
}
