/*
 * Receives a product list, stores each item by SKU in the fragment adapter's
 * productInventoryMapper, then posts a DispatchRunnable to the recycler.
 */
package tw.com.rensatix.petpark.ui.product

import app.bridge2.DispatchRunnable
import tw.com.rensatix.petpark.data.ProductsListBean

class PointPromotionListLambda(
    private val fragment: PointPromotionListFragment
) : (ProductsListBean?) -> Unit {
    override fun invoke(productsList: ProductsListBean?) {
        // A null or empty list does nothing and posts nothing; items without a SKU share one empty
        // key, and for repeated keys the last product wins.
        productsList?.items
            ?.takeIf { it.isNotEmpty() }
            ?.let { items ->
                items.forEach { product ->
                    fragment.adapter.productInventoryMapper[product.sku.orEmpty()] = product
                }
                fragment.binding.dataRecycler.post(DispatchRunnable(fragment, 5))
            }
    }
}
