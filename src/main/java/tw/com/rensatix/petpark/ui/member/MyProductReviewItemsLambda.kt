/*
 * Merges a loaded product page into the review adapter's products, keyed by SKU, then redraws the
 * list once.
 */
package tw.com.rensatix.petpark.ui.member

import tw.com.rensatix.petpark.data.ProductsListBean

class MyProductReviewItemsLambda(
    private val fragment: MyProductReviewFragment,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        val item = it as ProductsListBean?
        if (item != null) {
            if (item.items != null && !item.items.isEmpty()) {
                for (product in item.items) {
                    // Products with the same SKU, or with no SKU, share one key, so the later one
                    // replaces the earlier.
                    fragment.productAdapter.products.set(
                        product.sku ?: "",
                        product
                    )
                }
                fragment.productAdapter.notifyDataSetChanged()
            }
        }
    }
}
