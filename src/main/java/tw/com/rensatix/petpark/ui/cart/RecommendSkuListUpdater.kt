package tw.com.rensatix.petpark.ui.cart

import tw.com.rensatix.petpark.data.ProductBean
import tw.com.rensatix.petpark.ui.product.adapter.MultiStyleProductAdapter

class RecommendSkuListUpdater(
    private val fragment: MyCartFragment,
    private val prods: List<ProductBean>
) : (Map<String, Void>, Boolean) -> Unit {
    /**
     * The map and success flag are ignored; the full prods list is shown either way.
     */
    override fun invoke(map: Map<String, Void>, success: Boolean) {
        val adapter = fragment.dismissListener.value as MultiStyleProductAdapter
        adapter.setList(prods)
    }
}
