/*
 * Callback for the inventory check: ignores both results and puts the product list it was built
 * with into the fragment's recommendation adapter.
 */
package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter

class RecommendSkuListUpdater(
    private val fragment: MyCartFragment,
    private val prods: List<ProductBean>
) : (Any?, Any?) -> Unit {
    override fun invoke(map: Any?, success: Any?) {
        val adapter = fragment.recommendAdapter
        adapter.setList(prods)
    }
}
