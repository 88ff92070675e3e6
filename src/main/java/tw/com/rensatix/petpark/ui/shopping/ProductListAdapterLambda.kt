/*
 * Puts a loaded product list into the multi-style adapter. A null result or an empty item list
 * leaves the products already shown unchanged.
 */
package tw.com.rensatix.petpark.ui.shopping

import tw.com.rensatix.petpark.data.ProductsListBean
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter

class ProductListAdapterLambda(private val adapter: MultiStyleProductAdapter) : (ProductsListBean?) -> Unit {
    override fun invoke(productResult: ProductsListBean?) {
        productResult?.items?.let {
            if (it.isNotEmpty()) {
                adapter.setList(productResult.items)
            }
        }
    }
}
