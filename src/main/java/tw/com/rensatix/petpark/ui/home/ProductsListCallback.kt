/*
 * Records each returned product in the point redemption adapter's map, keyed by SKU, then posts a
 * refresh of that adapter to run after the recycler's pending work.
 */
package tw.com.rensatix.petpark.ui.home

import tw.com.rensatix.petpark.data.ProductsListBean

class ProductsListCallback(private val fragment: HomeFragment) : (ProductsListBean?) -> Unit {

    override fun invoke(productsList: ProductsListBean?) {
        productsList?.let {
            if (!it.items.isNullOrEmpty()) {
                for (item in it.items) {
                    // Items with no SKU share the empty key, so each one replaces the one before
                    // it.
                    fragment.pointRedemptionAdapter.productInventoryMapper[item.sku ?: ""] = item
                }
                fragment.binding.bestCombinationRecycler
                    .post(HomeUpdateRunnable(0, fragment))
            }
        }
    }
}
